/*
 * Supplies an HttpLoggingInterceptor by forwarding to
 * NetworkModule.INSTANCE.provideLoggingInterceptor with no inputs.
 */
package com.raltefen.tmdb.common.di;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

/**
 * Factory for NetworkModule.provideLoggingInterceptor()
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    public NetworkModule_ProvideLoggingInterceptorFactory() {

    }

    /**
     * Hands out the holder's single factory, built on first access to InstanceHolder, so repeated
     * create() calls return that same object.
     */
    public static NetworkModule_ProvideLoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor instance = NetworkModule.INSTANCE.provideLoggingInterceptor();
        // Rejects a null interceptor from the module with an exception before anything is
        // returned.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    public static final class InstanceHolder {
        static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
