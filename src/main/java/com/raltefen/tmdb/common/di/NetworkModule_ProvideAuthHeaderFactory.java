/*
 * Supplies the auth-header Interceptor from NetworkModule.INSTANCE.provideAuthHeader. It has no
 * dependencies, so the one shared factory instance from create() can serve every caller.
 */
package com.raltefen.tmdb.common.di;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for NetworkModule.provideAuthHeader()
 */
public final class NetworkModule_ProvideAuthHeaderFactory implements Factory<Interceptor> {

    public NetworkModule_ProvideAuthHeaderFactory() {

    }

    public static NetworkModule_ProvideAuthHeaderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor provideAuthHeader() {
        Interceptor instance = NetworkModule.INSTANCE.provideAuthHeader();
        // Throws when the module returns null, so callers never receive a null interceptor. Each
        // call asks the module again rather than caching the result.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public Interceptor get() {
        return provideAuthHeader();
    }
    
    public static final class InstanceHolder {
        static final NetworkModule_ProvideAuthHeaderFactory INSTANCE = new NetworkModule_ProvideAuthHeaderFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
