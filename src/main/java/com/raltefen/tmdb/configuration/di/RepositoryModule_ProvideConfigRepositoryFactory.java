/*
 * Supplies a TmdbConfigRepository by asking the RepositoryModule singleton to build one from an
 * API service and a ConfiguratorProvider. Both are pulled from their stored providers on every
 * get() call. The declared result is the repository interface, so whichever implementation the
 * module returns is what consumers see.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConfigRepositoryFactory implements Provider<TmdbConfigRepository> {
  private final Provider<TmdbConfigApiService> apiProvider;

  private final Provider<ConfiguratorProvider> configuratorProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(Provider<TmdbConfigApiService> apiProvider,
      Provider<ConfiguratorProvider> configuratorProvider) {
    this.apiProvider = apiProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public TmdbConfigRepository get() {
    // The API service is fetched before the configurator, matching the module method's parameter
    // order; this is the reverse of TmdbConfigRepositoryImpl_Factory, so take care when swapping
    // arguments.
    return provideConfigRepository(apiProvider.get(), configuratorProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(
      Provider<TmdbConfigApiService> apiProvider,
      Provider<ConfiguratorProvider> configuratorProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(apiProvider, configuratorProvider);
  }

  public static TmdbConfigRepository provideConfigRepository(TmdbConfigApiService api,
      ConfiguratorProvider configuratorProvider) {
    TmdbConfigRepository repository = RepositoryModule.INSTANCE.provideConfigRepository(api, configuratorProvider);
    // A null from the module becomes a NullPointerException here instead of reaching consumers.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
