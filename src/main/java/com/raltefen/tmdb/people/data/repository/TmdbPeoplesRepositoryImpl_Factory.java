package com.raltefen.tmdb.people.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;

import dagger.internal.Factory;

public final class TmdbPeoplesRepositoryImpl_Factory implements Factory<TmdbPeoplesRepositoryImpl> {
  private final Factory<ConfiguratorProvider> configuratorProvider;

  private final Factory<TmdbPeopleApiService> apiProvider;

  public TmdbPeoplesRepositoryImpl_Factory(Factory<ConfiguratorProvider> configuratorProvider,
      Factory<TmdbPeopleApiService> apiProvider) {
    this.configuratorProvider = configuratorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TmdbPeoplesRepositoryImpl get() {
    // Both providers are resolved on every call, configurator first, then api, and a new
    // repository is built each time.
    return newInstance(configuratorProvider.get(), apiProvider.get());
  }

  public static TmdbPeoplesRepositoryImpl_Factory create(
      Factory<ConfiguratorProvider> configuratorProvider,
      Factory<TmdbPeopleApiService> apiProvider) {
    return new TmdbPeoplesRepositoryImpl_Factory(configuratorProvider, apiProvider);
  }

  public static TmdbPeoplesRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider,
      TmdbPeopleApiService api) {
    // Arguments are passed in constructor order: configurator provider first, then the api
    // service.
    return new TmdbPeoplesRepositoryImpl(configuratorProvider, api);
  }
}
