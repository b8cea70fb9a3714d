package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import tvshow.usecase.GetTodayReleasesUseCase;
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker;

/**
 * A new GetTodayReleasesUseCase is built on each create call, around dispatcher from the app
 * component.
 */
public final class ReleaseSeasonWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseSeasonWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ReleaseSeasonWorker(context, workerParameters, new GetTodayReleasesUseCase(appComponent.dispatcher.get()), appComponent.settingsStore.get());
    }
}
