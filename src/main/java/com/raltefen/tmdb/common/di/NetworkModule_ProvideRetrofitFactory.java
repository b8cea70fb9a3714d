/*
 * Builds the Retrofit instance. Each get() takes a GsonConverterFactory and an OkHttpClient from
 * the two stored factories, passes them to NetworkModule.INSTANCE.provideRetrofit, and returns the
 * result once it is confirmed non-null. Both inputs are fetched anew on every call.
 */
package com.raltefen.tmdb.common.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.network.gson.GsonConverterFactory;

/**
 * Factory for NetworkModule.provideRetrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final Factory<GsonConverterFactory> converterFactoryProvider;
    private final Factory<OkHttpClient> okHttpClientProvider;

    /**
     * The converter comes first and the client second; the two factory types differ, so swapping
     * them fails to compile.
     */
    public NetworkModule_ProvideRetrofitFactory(Factory<GsonConverterFactory> converterFactoryProvider,
                                                Factory<OkHttpClient> okHttpClientProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvideRetrofitFactory create(Factory<GsonConverterFactory> converterFactoryProvider,
                                                              Factory<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(converterFactoryProvider, okHttpClientProvider);
    }

    /**
     * The return type is written as Retrofit because the imported OkHttpClient here refers to W8.OkHttpClient, the
     * client type taken as input.
     */
    public static Retrofit provideRetrofit(GsonConverterFactory converterFactory, OkHttpClient okHttpClient) {
        Retrofit instance = NetworkModule.INSTANCE.provideRetrofit(converterFactory, okHttpClient);
        // Throws if the module returns null, so any Retrofit returned from here is non-null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(converterFactoryProvider.get(), okHttpClientProvider.get());
    }
}
