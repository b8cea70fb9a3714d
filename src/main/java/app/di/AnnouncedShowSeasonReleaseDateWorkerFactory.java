/*
 * Builds AnnouncedShowSeasonReleaseDateWorker instances from the caller's context and parameters
 * plus two app-component providers.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowSeasonReleaseDateWorker;

public final class AnnouncedShowSeasonReleaseDateWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public AnnouncedShowSeasonReleaseDateWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // This factory passes the season repository rather than the dispatcher; both dependencies
        // are fetched at each create call and passed straight to the worker.
        return new AnnouncedShowSeasonReleaseDateWorker(context, workerParameters, appComponent.dbSeasonRepository.get(), appComponent.settingsStore.get());
    }
}
