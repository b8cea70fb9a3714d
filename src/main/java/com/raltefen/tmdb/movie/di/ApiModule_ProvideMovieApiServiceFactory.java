/*
 * Supplies TmdbMovieApiService objects that ApiModule.INSTANCE builds from a Retrofit instance.
 * get() takes a Retrofit from the wrapped factory and passes it through the static
 * provideMovieApiService, so the injected path and the direct path run the same null check.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMovieApiServiceFactory implements Factory<TmdbMovieApiService> {
   private final Factory<Retrofit> retrofitProvider;

   public ApiModule_ProvideMovieApiServiceFactory(Factory<Retrofit> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideMovieApiServiceFactory create(Factory<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideMovieApiServiceFactory(retrofitProvider);
   }

   /**
    * Usable without a factory instance when an Retrofit is already at hand.
    */
   public static TmdbMovieApiService provideMovieApiService(Retrofit retrofit) {
      TmdbMovieApiService service = ApiModule.INSTANCE.provideMovieApiService(retrofit);
      // Throws NullPointerException if the module returned null, so a null service never reaches
      // an injection site.
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }

   @Override
   public TmdbMovieApiService get() {
      return provideMovieApiService(this.retrofitProvider.get());
   }
}
