/*
 * Creates an AnnouncedMovieReleaseDateWorker on every create call. No intermediate object is
 * built: the app preferences and the settings store go straight from their providers into the
 * worker constructor, together with the context and parameters passed to create.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.movie.AnnouncedMovieReleaseDateWorker;

public final class AnnouncedMovieReleaseDateWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider component;

    public AnnouncedMovieReleaseDateWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        AppComponent appComponent = this.component.component;
        return new AnnouncedMovieReleaseDateWorker(appContext, params, appComponent.appPreferences.get(), appComponent.settingsStore.get());
    }
}
