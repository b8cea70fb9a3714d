package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.people.search.ReleasePeopleMoviesUseCase;
import app.workers.AppWorkerFactory;
import com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker;

/**
 * A new ReleasePeopleMoviesUseCase is built on each create call, around movieMapperHelper from the
 * app component.
 */
public final class ReleasePeopleMovieWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public ReleasePeopleMovieWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new ReleasePeopleMovieWorker(context, workerParameters, new ReleasePeopleMoviesUseCase(appComponent.movieMapperHelper.get()), appComponent.settingsStore.get());
    }
}
