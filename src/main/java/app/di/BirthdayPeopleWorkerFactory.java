/*
 * Builds BirthdayPeopleWorker instances, each with its own PeopleRepositoryWrapper around the
 * mapper helper from the app component.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.people.search.PeopleRepositoryWrapper;
import androidx.hilt.work.WorkerAssistedFactory;
import com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker;

public final class BirthdayPeopleWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent.SwitchingProvider componentSource;

    public BirthdayPeopleWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        // A new wrapper is built for each worker, and settingsStore is fetched at create time and
        // passed to the worker.
        return new BirthdayPeopleWorker(context, workerParameters, new PeopleRepositoryWrapper(appComponent.movieMapperHelper.get()), appComponent.settingsStore.get());
    }
}
