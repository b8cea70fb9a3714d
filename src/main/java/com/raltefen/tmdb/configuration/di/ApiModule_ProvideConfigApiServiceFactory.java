/*
 * Supplies a TmdbConfigApiService by taking a Retrofit instance from the stored provider and
 * handing it to the ApiModule singleton's provideConfigApiService. create is the static way to
 * build the factory, and the static provide method can also be called directly with a ready
 * Retrofit.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideConfigApiServiceFactory implements Provider<TmdbConfigApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConfigApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TmdbConfigApiService get() {
    return provideConfigApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideConfigApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConfigApiServiceFactory(retrofitProvider);
  }

  public static TmdbConfigApiService provideConfigApiService(Retrofit retrofit) {
    TmdbConfigApiService service = ApiModule.INSTANCE.provideConfigApiService(retrofit);
    // Fails fast with a NullPointerException if the module returns null, so callers never receive
    // a null service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
