package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import com.raltefen.memorieyes.workers.movie.OneDayOneMovieWorker;

/**
 * Fetches four dependencies from the app component on every create call and passes them straight
 * to the worker.
 */
public final class OneDayOneMovieWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public OneDayOneMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new OneDayOneMovieWorker(context, workerParameters, appComponent.oneDayOneMovieRepository.get(), appComponent.moviesService.get(), appComponent.releaseNotifier.get(), appComponent.settingsStore.get());
    }
}
