package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.people.search.PeopleRepositoryWrapper;
import app.workers.AppWorkerFactory;
import com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker;

/**
 * The people repository wrapper is built fresh on each create call, around movieMapperHelper from
 * the app component.
 */
public final class BirthdayPeopleWorkerFactory implements AppWorkerFactory {
    public final AppComponent.SwitchingProvider componentSource;

    public BirthdayPeopleWorkerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.componentSource = switchingProvider;
    }

    @Override // app.workers.AppWorkerFactory
    public final androidx.work.d_2 create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = this.componentSource.component;
        return new BirthdayPeopleWorker(context, workerParameters, new PeopleRepositoryWrapper(appComponent.movieMapperHelper.get()), appComponent.settingsStore.get());
    }
}
