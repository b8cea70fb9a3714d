package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.workers.AppWorkerFactory;
import movie.usecase.ReleaseMoviesUseCase;
import com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker;

/**
 * A new ReleaseMoviesUseCase is built on each create call, around appPreferences from the app
 * component.
 */
public final class ReleaseMovieWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleaseMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ReleaseMovieWorker(context, workerParameters, new ReleaseMoviesUseCase(appComponent.appPreferences.get()), appComponent.settingsStore.get());
    }
}
