/*
 * Builds ReleaseMovieWorker instances, each with its own ReleaseMoviesUseCase.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import movie.usecase.ReleaseMoviesUseCase;
import com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker;

public final class ReleaseMovieWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new ReleaseMoviesUseCase over appPreferences is built for each worker, and
        // settingsStore goes to the worker directly, fetched at create time.
        return new ReleaseMovieWorker(context, workerParameters, new ReleaseMoviesUseCase(appComponent.appPreferences.get()), appComponent.settingsStore.get());
    }
}
