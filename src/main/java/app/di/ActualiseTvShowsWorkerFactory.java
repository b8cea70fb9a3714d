package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.workers.WorkerCreator;
import com.raltefen.memorieyes.workers.tvshow.ActualiseTvShowsWorker;
import tvshow.usecase.ActualiseShowsRecapUseCase;

/**
 * Builds ActualiseTvShowsWorker from the AppComponent held by the given switching provider.
 */
public final class ActualiseTvShowsWorkerFactory implements WorkerCreator {
    public final AppComponent.SwitchingProvider component;

    public ActualiseTvShowsWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // app.workers.WorkerCreator
    public final ListenableWorker createWorker(Context appContext, WorkerParameters params) {
        AppComponent appComponent = this.component.component;
        // A new ActualiseShowsRecapUseCase is built for every worker. The settings store is handed
        // both to the use case and to the worker.
        return new ActualiseTvShowsWorker(appContext, params, new ActualiseShowsRecapUseCase(appComponent.appModule.application, appComponent.dispatcher.get(), appComponent.tvShowService.get(), appComponent.settingsStore.get()), appComponent.settingsStore.get());
    }
}
