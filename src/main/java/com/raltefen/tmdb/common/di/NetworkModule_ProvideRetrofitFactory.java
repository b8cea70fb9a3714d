package com.raltefen.tmdb.common.di;

import W8.x_2;

import com.google.android.gms.internal.measurement.N2_2;

import k8.c_2;

import app.network.gson.a_2;

/**
 * Factory for NetworkModule.provideRetrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements c_2 {

    private final c_2<a_2> converterFactoryProvider;
    private final c_2<x_2> okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(c_2<a_2> converterFactoryProvider,
                                                c_2<x_2> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvideRetrofitFactory create(c_2<a_2> converterFactoryProvider,
                                                              c_2<x_2> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * The return type is written as m9.x_2 because the imported x_2 here refers to W8.x_2, the
     * client type taken as input.
     */
    public static m9.x_2 provideRetrofit(a_2 converterFactory, x_2 okHttpClient) {
        m9.x_2 instance = NetworkModule.INSTANCE.provideRetrofit(converterFactory, okHttpClient);
        N2_2.b(instance);
        return instance;
    }

    @Override
    public m9.x_2 get() {
        // The converter factory is resolved before the client on every call.
        return provideRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }
}
