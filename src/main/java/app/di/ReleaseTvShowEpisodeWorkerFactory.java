package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import tvshow.usecase.ReleaseTvShowEpisodeUseCase;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker;

/**
 * A new ReleaseTvShowEpisodeUseCase is built on each create call, around dispatcher from the app
 * component.
 */
public final class ReleaseTvShowEpisodeWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseTvShowEpisodeWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ReleaseTvShowEpisodeWorker(context, workerParameters, new ReleaseTvShowEpisodeUseCase(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
