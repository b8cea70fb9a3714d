/*
 * Builds the TV show repository through the repository module from the TV show API service and the
 * configurator. get resolves each dependency from its own provider on every call. A null result is
 * refused before it is returned, so get and provideTVShowRepository yield a repository or throw.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTVShowRepositoryFactory implements Provider<TmdbTVShowRepository> {
  private final Provider<TmdbTVShowApiService> apiProvider;

  private final Provider<ConfiguratorProvider> configuratorProvider;

  public RepositoryModule_ProvideTVShowRepositoryFactory(
      Provider<TmdbTVShowApiService> apiProvider,
      Provider<ConfiguratorProvider> configuratorProvider) {
    this.apiProvider = apiProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public TmdbTVShowRepository get() {
    // The API service comes first and the configurator second, matching
    // provideTVShowRepository(api, configurator) and unlike the direct constructor of the
    // implementation.
    return provideTVShowRepository(apiProvider.get(), configuratorProvider.get());
  }

  public static RepositoryModule_ProvideTVShowRepositoryFactory create(
      Provider<TmdbTVShowApiService> apiProvider,
      Provider<ConfiguratorProvider> configuratorProvider) {
    return new RepositoryModule_ProvideTVShowRepositoryFactory(apiProvider, configuratorProvider);
  }

  public static TmdbTVShowRepository provideTVShowRepository(TmdbTVShowApiService api,
      ConfiguratorProvider configurator) {
    TmdbTVShowRepository repository = RepositoryModule.INSTANCE.provideTVShowRepository(api, configurator);
    // A null repository from RepositoryModule.INSTANCE becomes a NullPointerException here rather
    // than propagating.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
