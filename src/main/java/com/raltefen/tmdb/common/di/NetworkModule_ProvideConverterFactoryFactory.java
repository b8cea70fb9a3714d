/*
 * Supplies a GsonConverterFactory by forwarding to NetworkModule.INSTANCE.provideConverterFactory.
 * Because it has no dependencies, callers reach it through one lazily created shared instance.
 */
package com.raltefen.tmdb.common.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network.gson.GsonConverterFactory;

/**
 * Factory for NetworkModule.provideConverterFactory()
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {

    public NetworkModule_ProvideConverterFactoryFactory() {

    }

    public static NetworkModule_ProvideConverterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GsonConverterFactory provideConverterFactory() {
        GsonConverterFactory instance = NetworkModule.INSTANCE.provideConverterFactory();
        // Throws on a null result. get() repeats the module call every time, so the module decides
        // whether the converter factory is shared.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public GsonConverterFactory get() {
        return provideConverterFactory();
    }

    public static final class InstanceHolder {
        static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
