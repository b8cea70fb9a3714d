/*
 * Builds ReleasePeopleMovieWorker instances, each with its own ReleasePeopleMoviesUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.people.search.ReleasePeopleMoviesUseCase;
import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker;

public final class ReleasePeopleMovieWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleasePeopleMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new use case over the mapper helper is built per worker, and settingsStore is fetched
        // at create time and passed to the worker itself.
        return new ReleasePeopleMovieWorker(context, workerParameters, new ReleasePeopleMoviesUseCase(appComponent.movieMapperHelper.get()), appComponent.settingsStore.get());
    }
}
