/*
 * Builds ActualisePeoplesWorker instances, each with a fresh ActualiseOutdatedPeoplesUseCase made
 * from the application, mapper, repository and settings taken from the app component.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import app.people.search.ActualiseOutdatedPeoplesUseCase;
import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker;

public final class ActualisePeoplesWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ActualisePeoplesWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // The cast requires the provided application to be an InjectedApplication; otherwise
        // create throws ClassCastException.
        InjectedApplication injectedApplication = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
        // A new use case is built for each worker, and settingsStore.get() is called separately
        // for the use case and for the worker.
        return new ActualisePeoplesWorker(context, workerParameters, new ActualiseOutdatedPeoplesUseCase(injectedApplication, appComponent.movieMapperHelper.get(), appComponent.movieRepositoryHelper.get(), appComponent.settingsStore.get()), appComponent.settingsStore.get());
    }
}
