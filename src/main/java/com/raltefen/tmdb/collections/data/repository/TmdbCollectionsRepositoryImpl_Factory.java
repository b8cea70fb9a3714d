/*
 * Builds TmdbCollectionsRepositoryImpl objects for a dependency graph from two stored providers.
 * Each get() pulls a fresh configurator and API service from them and hands both to newInstance,
 * which calls the constructor directly. create() and the public constructor are equivalent ways to
 * build the factory.
 */
package com.raltefen.tmdb.collections.data.repository;

import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbCollectionsRepositoryImpl_Factory implements Factory<TmdbCollectionsRepositoryImpl> {
    private final Provider<ConfiguratorProvider> configuratorProvider;
    private final Provider<TmdbCollectionApiService> apiProvider;

    public TmdbCollectionsRepositoryImpl_Factory(Provider<ConfiguratorProvider> configuratorProvider,
                                                 Provider<TmdbCollectionApiService> apiProvider) {
        this.configuratorProvider = configuratorProvider;
        this.apiProvider = apiProvider;
    }

    public static TmdbCollectionsRepositoryImpl_Factory create(Provider<ConfiguratorProvider> configuratorProvider,
                                                              Provider<TmdbCollectionApiService> apiProvider) {
        return new TmdbCollectionsRepositoryImpl_Factory(configuratorProvider, apiProvider);
    }

    /**
     * Constructs a new repository on every call, passing the configurator first and the API
     * service second to match the constructor's parameter order.
     */
    public static TmdbCollectionsRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider,
                                                           TmdbCollectionApiService apiService) {
        return new TmdbCollectionsRepositoryImpl(configuratorProvider, apiService);
    }

    @Override
    public TmdbCollectionsRepositoryImpl get() {
        // The providers are queried on every call, so whether instances are shared depends
        // entirely on the providers passed in.
        return newInstance(configuratorProvider.get(), apiProvider.get());
    }
}
