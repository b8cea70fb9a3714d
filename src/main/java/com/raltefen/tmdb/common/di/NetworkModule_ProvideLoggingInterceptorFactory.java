package com.raltefen.tmdb.common.di;

import com.google.android.gms.internal.measurement.N2_2;

import j9.a_2;

import k8.c_2;

/**
 * Factory for NetworkModule.provideLoggingInterceptor()
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements c_2 {

    public NetworkModule_ProvideLoggingInterceptorFactory() {

    }

    public static NetworkModule_ProvideLoggingInterceptorFactory create() {
        // Always the same factory object, built lazily when InstanceHolder is first touched.
        return InstanceHolder.INSTANCE;
    }

    public static a_2 provideLoggingInterceptor() {
        // NetworkModule is called every time a value is requested; the result passes through
        // N2_2.b.
        a_2 instance = NetworkModule.INSTANCE.provideLoggingInterceptor();
        N2_2.b(instance);
        return instance;
    }

    @Override
    public a_2 get() {
        return provideLoggingInterceptor();
    }

    public static final class InstanceHolder {
        static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

        private InstanceHolder() {
            // no op
        }
    }
}
