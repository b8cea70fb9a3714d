/*
 * Supplies the collection API service. Each get() takes a Retrofit from the stored factory and
 * passes it to ApiModule.INSTANCE.provideCollectionApiService. The static method lets callers that
 * already hold a Retrofit skip the factory.
 */
package com.raltefen.tmdb.collections.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * Factory for ApiModule.provideCollectionApiService.
 *
 * @see TmdbCollectionApiService
 */
public final class ApiModule_ProvideCollectionApiServiceFactory implements Factory<TmdbCollectionApiService> {

    private final Factory<Retrofit> retrofitProvider;

    public ApiModule_ProvideCollectionApiServiceFactory(Factory<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideCollectionApiServiceFactory create(Factory<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideCollectionApiServiceFactory(retrofitProvider);
    }

    public static TmdbCollectionApiService provideCollectionApiService(Retrofit retrofit) {
        TmdbCollectionApiService instance = ApiModule.INSTANCE.provideCollectionApiService(retrofit);
        // Throws if the module returns null, so callers of get() never receive a null service.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public TmdbCollectionApiService get() {
        return provideCollectionApiService(retrofitProvider.get());
    }
}
