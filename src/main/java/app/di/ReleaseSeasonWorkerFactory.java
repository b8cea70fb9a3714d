/*
 * Builds ReleaseSeasonWorker instances, each with its own GetTodayReleasesUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import tvshow.usecase.GetTodayReleasesUseCase;
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker;

public final class ReleaseSeasonWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseSeasonWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new GetTodayReleasesUseCase over the dispatcher is built per worker, and settingsStore
        // is fetched at create time and passed to the worker.
        return new ReleaseSeasonWorker(context, workerParameters, new GetTodayReleasesUseCase(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
