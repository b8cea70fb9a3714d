package com.raltefen.tmdb.collections.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService;

import k8.c_2;

import app.annotation.x_2;

/**
 * Factory for ApiModule.provideCollectionApiService.
 *
 * @see TmdbCollectionApiService
 */
public final class ApiModule_ProvideCollectionApiServiceFactory implements c_2 {

    private final c_2<x_2> retrofitProvider;

    public ApiModule_ProvideCollectionApiServiceFactory(c_2<x_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideCollectionApiServiceFactory create(c_2<x_2> retrofitProvider) {
        return new ApiModule_ProvideCollectionApiServiceFactory(retrofitProvider);
    }

    /**
     * Delegates to ApiModule and passes the result through N2_2.b before returning it. The value
     * is never stored here.
     */
    public static TmdbCollectionApiService provideCollectionApiService(x_2 retrofit) {
        TmdbCollectionApiService instance = ApiModule.INSTANCE.provideCollectionApiService(retrofit);
        N2_2.b(instance);
        return instance;
    }

    @Override
    public TmdbCollectionApiService get() {
        // Reads retrofitProvider on every call, so each get() repeats the module call.
        return provideCollectionApiService(retrofitProvider.get());
    }
}
