/*
 * Supplies TmdbPeoplesRepositoryImpl objects through Dagger's Factory interface from two stored
 * providers, one for the configurator and one for the people API service. Each get() resolves both
 * at call time and passes them to newInstance.
 */
package com.raltefen.tmdb.people.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbPeoplesRepositoryImpl_Factory implements Factory<TmdbPeoplesRepositoryImpl> {
  private final Provider<ConfiguratorProvider> configuratorProvider;

  private final Provider<TmdbPeopleApiService> apiProvider;

  public TmdbPeoplesRepositoryImpl_Factory(Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbPeopleApiService> apiProvider) {
    this.configuratorProvider = configuratorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TmdbPeoplesRepositoryImpl get() {
    // The configurator provider is resolved before the API provider, matching the constructor's
    // argument order. A new repository is built on every call.
    return newInstance(configuratorProvider.get(), apiProvider.get());
  }

  public static TmdbPeoplesRepositoryImpl_Factory create(
      Provider<ConfiguratorProvider> configuratorProvider,
      Provider<TmdbPeopleApiService> apiProvider) {
    return new TmdbPeoplesRepositoryImpl_Factory(configuratorProvider, apiProvider);
  }

  public static TmdbPeoplesRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider,
      TmdbPeopleApiService api) {
    // Usable directly with an existing configurator and API service, bypassing both providers.
    return new TmdbPeoplesRepositoryImpl(configuratorProvider, api);
  }
}
