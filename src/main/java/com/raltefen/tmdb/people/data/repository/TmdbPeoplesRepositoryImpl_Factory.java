package com.raltefen.tmdb.people.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;

import k8.c_2;

public final class TmdbPeoplesRepositoryImpl_Factory implements c_2 {
  private final c_2<ConfiguratorProvider> configuratorProvider;

  private final c_2<TmdbPeopleApiService> apiProvider;

  public TmdbPeoplesRepositoryImpl_Factory(c_2<ConfiguratorProvider> configuratorProvider,
      c_2<TmdbPeopleApiService> apiProvider) {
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
      c_2<ConfiguratorProvider> configuratorProvider,
      c_2<TmdbPeopleApiService> apiProvider) {
    return new TmdbPeoplesRepositoryImpl_Factory(configuratorProvider, apiProvider);
  }

  public static TmdbPeoplesRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider,
      TmdbPeopleApiService api) {
    // Arguments are passed in constructor order: configurator provider first, then the api
    // service.
    return new TmdbPeoplesRepositoryImpl(configuratorProvider, api);
  }
}
