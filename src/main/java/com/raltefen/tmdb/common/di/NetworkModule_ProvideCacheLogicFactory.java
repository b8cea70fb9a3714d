package com.raltefen.tmdb.common.di;

import W8.u_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.N2_2;

import k8.c_2;

/**
 * Factory for NetworkModule.provideCacheLogic(android.content.Context)
 */
public final class NetworkModule_ProvideCacheLogicFactory implements c_2 {

    /**
     * Unlike the network factories that take no inputs, this one needs a Context provider, so it
     * has no shared instance.
     */
    private final c_2<Context> contextProvider;

    public NetworkModule_ProvideCacheLogicFactory(c_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideCacheLogicFactory create(c_2<Context> contextProvider) {
        return new NetworkModule_ProvideCacheLogicFactory(contextProvider);
    }

    public static u_2 provideCacheLogic(Context context) {
        u_2 instance = NetworkModule.INSTANCE.provideCacheLogic(context);
        N2_2.b(instance);
        return instance;
    }

    @Override
    public u_2 get() {
        // The Context is fetched on every get().
        return provideCacheLogic(contextProvider.get());
    }
}
