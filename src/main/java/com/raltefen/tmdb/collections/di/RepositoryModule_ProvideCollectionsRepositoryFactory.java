/*
 * Supplies the collections repository through RepositoryModule.INSTANCE. get() pulls an API
 * service and a configurator from the two stored factories and passes them to the static
 * provideCollectionsRepository, which null-checks the module's result. Nothing is cached here, so
 * every get() asks the module again.
 */
package com.raltefen.tmdb.collections.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService;
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;

import dagger.internal.Factory;

/**
 * Factory for RepositoryModule.provideCollectionsRepository(TmdbCollectionApiService, ConfiguratorProvider)
 *
 * @see TmdbCollectionsRepository
 */
public final class RepositoryModule_ProvideCollectionsRepositoryFactory implements Factory<TmdbCollectionsRepository> {

    private final Factory<TmdbCollectionApiService> apiProvider;
    private final Factory<ConfiguratorProvider> configuratorProvider;

    /**
     * The parameter order is API first and configurator second, the reverse of
     * TmdbCollectionsRepositoryImpl_Factory. The two factory types differ, so swapping them fails
     * to compile rather than misbinding.
     */
    public RepositoryModule_ProvideCollectionsRepositoryFactory(Factory<TmdbCollectionApiService> apiProvider,
                                                                Factory<ConfiguratorProvider> configuratorProvider) {
        this.apiProvider = apiProvider;
        this.configuratorProvider = configuratorProvider;
    }

    public static RepositoryModule_ProvideCollectionsRepositoryFactory create(Factory<TmdbCollectionApiService> apiProvider,
                                                                             Factory<ConfiguratorProvider> configuratorProvider) {
        return new RepositoryModule_ProvideCollectionsRepositoryFactory(apiProvider, configuratorProvider);
    }

    public static TmdbCollectionsRepository provideCollectionsRepository(TmdbCollectionApiService api,
                                                                        ConfiguratorProvider configuratorProvider) {
        TmdbCollectionsRepository instance = RepositoryModule.INSTANCE.provideCollectionsRepository(api, configuratorProvider);
        // Throws a NullPointerException when the module hands back null, which stops a null
        // repository from entering the graph.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public TmdbCollectionsRepository get() {
        return provideCollectionsRepository(apiProvider.get(), configuratorProvider.get());
    }
}
