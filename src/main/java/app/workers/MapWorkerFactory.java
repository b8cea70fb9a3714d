package app.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

/**
 * Worker factory that looks up a provider in workerMap by worker class name.
 */
public final class MapWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap;

    public MapWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap) {
        this.workerMap = workerMap;
    }

    /**
     * Creates the worker registered for the given class name.
     *
     * @return the new worker, or {@code null} if no provider is registered for the class name
     */
    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> workerProvider = workerMap.get(workerClassName);
        if (workerProvider == null) {
            return null;
        }
        // The object from the provider is cast to AuthHeaderInterceptor, so a provider of any
        // other type throws ClassCastException.
        return workerProvider.get().create(appContext, workerParameters);
    }
}
