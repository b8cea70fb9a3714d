package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.people.search.ActualiseOutdatedPeoplesUseCase;
import app.workers.AppWorkerFactory;
import com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker;

/**
 * settingsStore.get() is called twice, once for the use case and once for the worker. Whether they
 * share an instance depends on that provider.
 */
public final class ActualisePeoplesWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ActualisePeoplesWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        InjectedApplication injectedApplication = appComponent.appModule.application;
        return new ActualisePeoplesWorker(context, workerParameters, new ActualiseOutdatedPeoplesUseCase(injectedApplication, appComponent.movieMapperHelper.get(), appComponent.movieRepositoryHelper.get(), appComponent.settingsStore.get()), appComponent.settingsStore.get());
    }
}
