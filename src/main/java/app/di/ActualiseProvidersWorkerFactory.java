/*
 * Builds ActualiseProvidersWorker instances, each given settings and a new GetProvidersUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.configuration.providers.GetProvidersUseCase;
import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker;

public final class ActualiseProvidersWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ActualiseProvidersWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // The use case is created per worker from the config and history repositories, while only
        // the worker receives settingsStore.
        return new ActualiseProvidersWorker(context, workerParameters, appComponent.settingsStore.get(), new GetProvidersUseCase(appComponent.configRepositoryImpl.get(), appComponent.dbHistoryRepository.get()));
    }
}
