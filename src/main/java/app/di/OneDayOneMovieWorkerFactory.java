/*
 * Builds OneDayOneMovieWorker instances from the caller's context and parameters plus four
 * app-component providers.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.movie.OneDayOneMovieWorker;

public final class OneDayOneMovieWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public OneDayOneMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // The collection repository, query API, release notifier and settings are fetched at each
        // create call and go straight to the worker, with no use case built.
        return new OneDayOneMovieWorker(context, workerParameters, appComponent.dbCollectionRepository.get(), appComponent.queryApi.get(), appComponent.releaseNotifier.get(), appComponent.settingsStore.get());
    }
}
