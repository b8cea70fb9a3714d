package com.raltefen.tmdb.common.di;

import W8.u_2;
import W8.x_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.N2_2;

import j9.a_2;

import k8.c_2;

/**
 * Factory for NetworkModule.provideOkHttpClient.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements c_2 {

    private final c_2<Context> contextProvider;
    private final c_2<a_2> loggingInterceptorProvider;
    /**
     * The header and cache providers share the type u_2, so swapping them in a call compiles
     * silently. Keep the header before the cache everywhere.
     */
    private final c_2<u_2> headerInterceptorProvider;
    private final c_2<u_2> cacheInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(c_2<Context> contextProvider,
                                                    c_2<a_2> loggingInterceptorProvider,
                                                    c_2<u_2> headerInterceptorProvider,
                                                    c_2<u_2> cacheInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(c_2<Context> contextProvider,
                                                                  c_2<a_2> loggingInterceptorProvider,
                                                                  c_2<u_2> headerInterceptorProvider,
                                                                  c_2<u_2> cacheInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, loggingInterceptorProvider, headerInterceptorProvider, cacheInterceptorProvider);
    }

    /**
     * The parameter order is context, logging, header, cache, and it must match
     * NetworkModule.provideOkHttpClient.
     */
    public static x_2 provideOkHttpClient(Context context,
                                          a_2 loggingInterceptor,
                                          u_2 headerInterceptor,
                                          u_2 cacheInterceptor) {
        x_2 instance = NetworkModule.INSTANCE.provideOkHttpClient(context, loggingInterceptor, headerInterceptor, cacheInterceptor);
        N2_2.b(instance);
        return instance;
    }

    @Override
    public x_2 get() {
        // All four providers are resolved on each call, in declaration order, before NetworkModule
        // runs.
        return provideOkHttpClient(contextProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), cacheInterceptorProvider.get());
    }
}
