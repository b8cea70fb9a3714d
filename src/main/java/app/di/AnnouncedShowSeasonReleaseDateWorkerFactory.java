package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowSeasonReleaseDateWorker;

/**
 * Unlike the other announced-show factories, this passes seasonRepository instead of dispatcher.
 * Both are fetched on every create call.
 */
public final class AnnouncedShowSeasonReleaseDateWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public AnnouncedShowSeasonReleaseDateWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new AnnouncedShowSeasonReleaseDateWorker(context, workerParameters, appComponent.seasonRepository.get(), appComponent.settingsStore.get());
    }
}
