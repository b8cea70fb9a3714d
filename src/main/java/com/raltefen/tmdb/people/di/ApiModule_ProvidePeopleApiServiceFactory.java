/*
 * Supplies the people API service for injection. get pulls a Retrofit instance from the stored
 * provider and hands it to the module's provide method. The result is checked for null before it
 * is returned.
 */
package com.raltefen.tmdb.people.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePeopleApiServiceFactory implements Provider<TmdbPeopleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePeopleApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TmdbPeopleApiService get() {
    return providePeopleApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvidePeopleApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePeopleApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit instance; it skips the provider
   * but still rejects a null result from ApiModule.INSTANCE with a NullPointerException.
   */
  public static TmdbPeopleApiService providePeopleApiService(Retrofit retrofit) {
    TmdbPeopleApiService service = ApiModule.INSTANCE.providePeopleApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
