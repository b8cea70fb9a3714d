/*
 * Creates an AnnouncedDeathPeopleWorker on every create call, with dependencies taken from the app
 * component. The movie mapper helper provider is called twice: once to build a new
 * PeopleRepositoryHolder and once to hand the helper to the worker directly, next to the settings
 * store.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.people.search.PeopleRepositoryHolder;
import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.people.AnnouncedDeathPeopleWorker;

public final class AnnouncedDeathPeopleWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Holder whose component field is the app component read when a worker is created.
     */
    public final AppComponent.SwitchingProvider component;

    public AnnouncedDeathPeopleWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        AppComponent appComponent = this.component.component;
        return new AnnouncedDeathPeopleWorker(appContext, params, new PeopleRepositoryHolder(appComponent.movieMapperHelper.get()), appComponent.movieMapperHelper.get(), appComponent.settingsStore.get());
    }
}
