package app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.d_2;

/**
 * Worker factory that looks up a provider in workerMap by worker class name.
 */
public final class MapWorkerFactory extends B2.m_2 {
    public final h4.k_2 workerMap;

    public MapWorkerFactory(h4.k_2 workerMap) {
        this.workerMap = workerMap;
    }

    /**
     * Creates the worker registered for the given class name.
     *
     * @return the new worker, or {@code null} if no provider is registered for the class name
     */
    @Override
    public final d_2 U(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        l8.a_2 workerProvider = (l8.a_2) workerMap.get(workerClassName);
        if (workerProvider == null) {
            return null;
        }
        // The object from the provider is cast to AuthHeaderInterceptor, so a provider of any
        // other type throws ClassCastException.
        return ((AuthHeaderInterceptor) workerProvider.get()).create(appContext, workerParameters);
    }
}
