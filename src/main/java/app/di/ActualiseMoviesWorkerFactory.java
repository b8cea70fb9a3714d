package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import movie.usecase.ActualiseOutdatedMoviesUseCase;
import com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker;

/**
 * settingsStore.get() is called twice, once for the worker and once for the use case. Whether both
 * return one instance depends on that provider.
 */
public final class ActualiseMoviesWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ActualiseMoviesWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ActualiseMoviesWorker(context, workerParameters, appComponent.settingsStore.get(), new ActualiseOutdatedMoviesUseCase(appComponent.appModule.application, appComponent.appPreferences.get(), appComponent.moviesService.get(), appComponent.settingsStore.get()));
    }
}
