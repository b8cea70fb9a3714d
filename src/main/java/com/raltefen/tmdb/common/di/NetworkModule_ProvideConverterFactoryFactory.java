package com.raltefen.tmdb.common.di;

import com.google.android.gms.internal.measurement.N2_2;

import k8.c_2;

import app.network.gson.a_2;

/**
 * Factory for NetworkModule.provideConverterFactory()
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements c_2 {

    public NetworkModule_ProvideConverterFactoryFactory() {

    }

    public static NetworkModule_ProvideConverterFactoryFactory create() {
        // The shared instance comes from InstanceHolder and is created on first use under JVM
        // class initialization.
        return InstanceHolder.INSTANCE;
    }

    public static a_2 provideConverterFactory() {
        // The result passes through N2_2.b; no converter is kept in this factory.
        a_2 instance = NetworkModule.INSTANCE.provideConverterFactory();
        N2_2.b(instance);
        return instance;
    }

    @Override
    public a_2 get() {
        return provideConverterFactory();
    }

    public static final class InstanceHolder {
        static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
