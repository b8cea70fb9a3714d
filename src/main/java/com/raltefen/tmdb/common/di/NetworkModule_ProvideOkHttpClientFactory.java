/*
 * Builds the OkHttpClient from four inputs: a Context, a logging interceptor, and two plain
 * interceptors for the auth header and the cache logic. Each get() pulls every input from its
 * stored factory. The static provideOkHttpClient then hands them to
 * NetworkModule.INSTANCE.provideOkHttpClient and null-checks the client. Nothing is cached, so
 * each get() makes a new module call.
 */
package com.raltefen.tmdb.common.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

/**
 * Factory for NetworkModule.provideOkHttpClient.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final Factory<Context> contextProvider;
    private final Factory<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * The header and cache providers share the type Interceptor, so swapping them in a call compiles
     * silently. Keep the header before the cache everywhere.
     */
    private final Factory<Interceptor> headerInterceptorProvider;
    /**
     * Holds the cache interceptor, the last of the four inputs; only its position tells it apart
     * from the header interceptor.
     */
    private final Factory<Interceptor> cacheInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(Factory<Context> contextProvider,
                                                    Factory<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                    Factory<Interceptor> headerInterceptorProvider,
                                                    Factory<Interceptor> cacheInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(Factory<Context> contextProvider,
                                                                  Factory<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                  Factory<Interceptor> headerInterceptorProvider,
                                                                  Factory<Interceptor> cacheInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, loggingInterceptorProvider, headerInterceptorProvider, cacheInterceptorProvider);
    }

    /**
     * The two Interceptor parameters are distinguished only by position, so callers of this static
     * method pass the header interceptor third and the cache interceptor fourth.
     */
    public static OkHttpClient provideOkHttpClient(Context context,
                                          HttpLoggingInterceptor loggingInterceptor,
                                          Interceptor headerInterceptor,
                                          Interceptor cacheInterceptor) {
        OkHttpClient instance = NetworkModule.INSTANCE.provideOkHttpClient(context, loggingInterceptor, headerInterceptor, cacheInterceptor);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public OkHttpClient get() {
        // Providers are read left to right in parameter order (Context, logger, header, cache),
        // matching the module method's arguments.
        return provideOkHttpClient(contextProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), cacheInterceptorProvider.get());
    }
}
