/*
 * Builds ReleaseTvShowEpisodeWorker instances, each with its own ReleaseTvShowEpisodeUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import tvshow.usecase.ReleaseTvShowEpisodeUseCase;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker;

public final class ReleaseTvShowEpisodeWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseTvShowEpisodeWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new use case over the dispatcher is built per worker, and settingsStore is fetched at
        // create time and passed to the worker directly.
        return new ReleaseTvShowEpisodeWorker(context, workerParameters, new ReleaseTvShowEpisodeUseCase(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
