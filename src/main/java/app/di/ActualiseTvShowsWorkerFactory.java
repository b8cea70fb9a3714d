/*
 * Creates an ActualiseTvShowsWorker on every create call, pulling each dependency from the app
 * component at that moment. A new ActualiseShowsRecapUseCase is built for each worker from the
 * application, the dispatcher, the show details fetcher and the settings store. The settings store
 * provider is called a second time for the worker's own argument.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.tvshow.ActualiseTvShowsWorker;
import tvshow.usecase.ActualiseShowsRecapUseCase;

public final class ActualiseTvShowsWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Holder whose component field is the app component read on each create call.
     */
    public final AppComponent.SwitchingProvider component;

    public ActualiseTvShowsWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        AppComponent appComponent = this.component.component;
        // The application from the app module is cast to InjectedApplication, so create throws
        // ClassCastException if it is another type.
        return new ActualiseTvShowsWorker(appContext, params, new ActualiseShowsRecapUseCase((InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), appComponent.dispatcher.get(), appComponent.tvShowDetailsFetcher.get(), appComponent.settingsStore.get()), appComponent.settingsStore.get());
    }
}
