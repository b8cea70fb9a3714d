/*
 * Builds AnnouncedShowReleaseDateWorker instances from the caller's context and parameters plus
 * two app-component providers.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowReleaseDateWorker;

public final class AnnouncedShowReleaseDateWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public AnnouncedShowReleaseDateWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // The dispatcher and settingsStore are fetched at each create call and passed straight to
        // the worker, with no use case in between.
        return new AnnouncedShowReleaseDateWorker(context, workerParameters, appComponent.dispatcher.get(), appComponent.settingsStore.get());
    }
}
