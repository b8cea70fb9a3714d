/*
 * Builds AnnouncedShowCancelWorker instances from the caller's context and parameters plus two
 * app-component providers.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowCancelWorker;

public final class AnnouncedShowCancelWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public AnnouncedShowCancelWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // The dispatcher and settingsStore providers are each queried once per created worker, and
        // no use case is involved.
        return new AnnouncedShowCancelWorker(context, workerParameters, appComponent.dispatcher.get(), appComponent.settingsStore.get());
    }
}
