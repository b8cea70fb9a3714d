/*
 * Builds ActualiseMoviesWorker instances. Each dependency is pulled from the app component at
 * creation time, and four of them are wrapped in a new ActualiseOutdatedMoviesUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import androidx.hilt.work.WorkerAssistedFactory;
import movie.usecase.ActualiseOutdatedMoviesUseCase;
import com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker;

public final class ActualiseMoviesWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ActualiseMoviesWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // The component is read on each create call rather than cached in the factory.
        AppComponent appComponent = this.componentSource.component;
        // settingsStore.get() is called twice, once for the worker and once for the use case. The
        // application cast throws ClassCastException unless the provided application is an
        // InjectedApplication.
        return new ActualiseMoviesWorker(context, workerParameters, appComponent.settingsStore.get(), new ActualiseOutdatedMoviesUseCase((InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), appComponent.appPreferences.get(), appComponent.queryApi.get(), appComponent.settingsStore.get()));
    }
}
