package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService;

import k8.c_2;

import app.annotation.x_2;

/**
 * Supplies TmdbMovieApiService by passing the value read from retrofitProvider to ApiModule.
 * Nothing is cached here, so each get() asks ApiModule again.
 */
public final class ApiModule_ProvideMovieApiServiceFactory implements c_2 {
   private final c_2<x_2> retrofitProvider;

   public ApiModule_ProvideMovieApiServiceFactory(c_2<x_2> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideMovieApiServiceFactory create(c_2<x_2> retrofitProvider) {
      return new ApiModule_ProvideMovieApiServiceFactory(retrofitProvider);
   }

   /**
    * Usable without a factory instance when an x_2 is already at hand.
    */
   public static TmdbMovieApiService provideMovieApiService(x_2 retrofit) {
      TmdbMovieApiService service = ApiModule.INSTANCE.provideMovieApiService(retrofit);
      N2_2.b(service);
      return service;
   }

   @Override
   public TmdbMovieApiService get() {
      return provideMovieApiService(this.retrofitProvider.get());
   }
}
