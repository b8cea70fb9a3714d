package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import tvshow.usecase.GetMyTvShowsUseCase2;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowWorker;

/**
 * A new GetMyTvShowsUseCase2 is built on each create call, around dispatcher from the app
 * component.
 */
public final class ReleaseTvShowWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseTvShowWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ReleaseTvShowWorker(context, workerParameters, new GetMyTvShowsUseCase2(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
