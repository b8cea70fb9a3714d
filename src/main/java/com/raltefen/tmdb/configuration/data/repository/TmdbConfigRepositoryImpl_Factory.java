/*
 * Builds TmdbConfigRepositoryImpl objects for javax.inject consumers. The two providers are stored
 * at construction, and each get() pulls a ConfiguratorProvider and a TmdbConfigApiService from
 * them and passes both to newInstance, which calls the repository constructor directly.
 */
package com.raltefen.tmdb.configuration.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmdbConfigRepositoryImpl_Factory implements Provider<TmdbConfigRepositoryImpl> {
  private final Provider<ConfiguratorProvider> configuratorProvider;

  private final Provider<TmdbConfigApiService> apiProvider;

  public TmdbConfigRepositoryImpl_Factory(Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbConfigApiService> apiProvider) {
    this.configuratorProvider = configuratorProvider;
    this.apiProvider = apiProvider;
  }

  // Nothing is cached here, so every call yields a new repository; any sharing of the dependencies
  // depends on the providers supplied to create.
  @Override
  public TmdbConfigRepositoryImpl get() {
    return newInstance(configuratorProvider.get(), apiProvider.get());
  }

  public static TmdbConfigRepositoryImpl_Factory create(
      Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbConfigApiService> apiProvider) {
    return new TmdbConfigRepositoryImpl_Factory(configuratorProvider, apiProvider);
  }

  // Arguments follow the repository constructor's order, configurator first and API service
  // second, which is the reverse of RepositoryModule_ProvideConfigRepositoryFactory.
  public static TmdbConfigRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider,
      TmdbConfigApiService api) {
    return new TmdbConfigRepositoryImpl(configuratorProvider, api);
  }
}
