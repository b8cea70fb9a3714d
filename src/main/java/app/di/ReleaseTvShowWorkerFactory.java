/*
 * Builds ReleaseTvShowWorker instances, each with its own GetMyTvShowsUseCase2.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import tvshow.usecase.GetMyTvShowsUseCase2;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowWorker;

public final class ReleaseTvShowWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseTvShowWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new GetMyTvShowsUseCase2 over the dispatcher is built per worker, and settingsStore is
        // fetched at create time and passed to the worker.
        return new ReleaseTvShowWorker(context, workerParameters, new GetMyTvShowsUseCase2(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
