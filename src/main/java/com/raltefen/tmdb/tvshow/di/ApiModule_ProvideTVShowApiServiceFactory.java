/*
 * Supplies the TV show API service for injection. get takes a Retrofit instance from the stored
 * provider, passes it to the API module's provide method and checks the result for null before
 * returning it.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTVShowApiServiceFactory implements Provider<TmdbTVShowApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTVShowApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TmdbTVShowApiService get() {
    return provideTVShowApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideTVShowApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTVShowApiServiceFactory(retrofitProvider);
  }

  /**
   * Lets a caller with a Retrofit in hand skip the provider; a null service from
   * ApiModule.INSTANCE still fails with a NullPointerException here.
   */
  public static TmdbTVShowApiService provideTVShowApiService(Retrofit retrofit) {
    TmdbTVShowApiService service = ApiModule.INSTANCE.provideTVShowApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
