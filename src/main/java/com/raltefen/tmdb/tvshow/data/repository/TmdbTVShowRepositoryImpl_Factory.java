/*
 * Constructs the TV show repository implementation directly from a configurator and a TV show API
 * service. get resolves each from its own provider on every call. get and newInstance each build a
 * new instance, with no null check because a constructor cannot return null.
 */
package com.raltefen.tmdb.tvshow.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService;

import javax.inject.Provider;

public final class TmdbTVShowRepositoryImpl_Factory implements Provider<TmdbTVShowRepositoryImpl> {
  private final Provider<ConfiguratorProvider> configuratorProvider;

  private final Provider<TmdbTVShowApiService> apiProvider;

  public TmdbTVShowRepositoryImpl_Factory(Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbTVShowApiService> apiProvider) {
    this.configuratorProvider = configuratorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TmdbTVShowRepositoryImpl get() {
    // The configurator is passed first and the API service second; this is the reverse of the
    // order the repository module's provide method takes, so argument order must be kept per call
    // site.
    return newInstance(configuratorProvider.get(), apiProvider.get());
  }

  public static TmdbTVShowRepositoryImpl_Factory create(
      Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbTVShowApiService> apiProvider) {
    return new TmdbTVShowRepositoryImpl_Factory(configuratorProvider, apiProvider);
  }

  public static TmdbTVShowRepositoryImpl newInstance(ConfiguratorProvider configurator,
      TmdbTVShowApiService api) {
    return new TmdbTVShowRepositoryImpl(configurator, api);
  }
}
