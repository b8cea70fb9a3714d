/*
 * Supplies the cache-logic Interceptor. Each get() takes a Context from the stored factory and
 * passes it to NetworkModule.INSTANCE.provideCacheLogic, then returns the result once it is
 * checked to be non-null.
 */
package com.raltefen.tmdb.common.di;

import okhttp3.Interceptor;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for NetworkModule.provideCacheLogic(android.content.Context)
 */
public final class NetworkModule_ProvideCacheLogicFactory implements Factory<Interceptor> {

    private final Factory<Context> contextProvider;

    public NetworkModule_ProvideCacheLogicFactory(Factory<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideCacheLogicFactory create(Factory<Context> contextProvider) {
        return new NetworkModule_ProvideCacheLogicFactory(contextProvider);
    }

    public static Interceptor provideCacheLogic(Context context) {
        Interceptor instance = NetworkModule.INSTANCE.provideCacheLogic(context);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public Interceptor get() {
        // The Context is fetched on each call, so the injected factory decides which Context the
        // interceptor sees, and a new module call is made every time.
        return provideCacheLogic(contextProvider.get());
    }
}
