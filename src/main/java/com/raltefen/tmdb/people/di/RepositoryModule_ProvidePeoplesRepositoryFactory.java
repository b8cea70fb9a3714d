/*
 * Builds the people repository from two dependencies, the people API service and the configurator.
 * get resolves each one from its own provider and passes both to the repository module's provide
 * method. A null result is rejected before it is returned, so a caller of get or
 * providePeoplesRepository receives a repository or an exception.
 */
package com.raltefen.tmdb.people.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePeoplesRepositoryFactory implements Provider<TmdbPeoplesRepository> {
  private final Provider<TmdbPeopleApiService> apiProvider;

  private final Provider<ConfiguratorProvider> configuratorProvider;

  public RepositoryModule_ProvidePeoplesRepositoryFactory(Provider<TmdbPeopleApiService> apiProvider,
      Provider<ConfiguratorProvider> configuratorProvider) {
    this.apiProvider = apiProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public TmdbPeoplesRepository get() {
    // The API service is resolved before the configurator, and the arguments must stay in that
    // order to match providePeoplesRepository(api, configurator).
    return providePeoplesRepository(apiProvider.get(), configuratorProvider.get());
  }

  public static RepositoryModule_ProvidePeoplesRepositoryFactory create(
      Provider<TmdbPeopleApiService> apiProvider, Provider<ConfiguratorProvider> configuratorProvider) {
    return new RepositoryModule_ProvidePeoplesRepositoryFactory(apiProvider, configuratorProvider);
  }

  public static TmdbPeoplesRepository providePeoplesRepository(TmdbPeopleApiService api,
      ConfiguratorProvider configurator) {
    TmdbPeoplesRepository repository = RepositoryModule.INSTANCE.providePeoplesRepository(api, configurator);
    // A null repository from RepositoryModule.INSTANCE fails here with a NullPointerException
    // instead of reaching dependants.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
