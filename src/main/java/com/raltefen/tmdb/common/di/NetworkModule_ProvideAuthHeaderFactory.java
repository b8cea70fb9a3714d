package com.raltefen.tmdb.common.di;

import W8.u_2;

import com.google.android.gms.internal.measurement.N2_2;

import k8.c_2;

/**
 * Factory for NetworkModule.provideAuthHeader()
 */
public final class NetworkModule_ProvideAuthHeaderFactory implements c_2 {

    public NetworkModule_ProvideAuthHeaderFactory() {

    }

    /**
     * Returns the lazily created shared factory; the holder is initialized on the first call.
     */
    public static NetworkModule_ProvideAuthHeaderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static u_2 provideAuthHeader() {
        // Each call asks NetworkModule again; nothing is cached here.
        u_2 instance = NetworkModule.INSTANCE.provideAuthHeader();
        N2_2.b(instance);
        return instance;
    }

    @Override
    public u_2 get() {
        return provideAuthHeader();
    }
    
    public static final class InstanceHolder {
        static final NetworkModule_ProvideAuthHeaderFactory INSTANCE = new NetworkModule_ProvideAuthHeaderFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
