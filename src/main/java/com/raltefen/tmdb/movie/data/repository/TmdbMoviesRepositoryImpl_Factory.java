/*
 * Builds TmdbMoviesRepositoryImpl objects for Dagger from two providers: a ConfiguratorProvider
 * and a TmdbMovieApiService. create only wraps the providers. Each get() resolves both providers
 * and passes the results to newInstance, which calls the constructor, so every get() returns a new
 * repository object.
 */
package com.raltefen.tmdb.movie.data.repository;

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbMoviesRepositoryImpl_Factory implements Factory<TmdbMoviesRepositoryImpl> {
   private final Provider<ConfiguratorProvider> configuratorProvider;
   private final Provider<TmdbMovieApiService> apiProvider;

   public TmdbMoviesRepositoryImpl_Factory(Provider<ConfiguratorProvider> configuratorProvider, Provider<TmdbMovieApiService> apiProvider) {
      this.configuratorProvider = configuratorProvider;
      this.apiProvider = apiProvider;
   }

   public static TmdbMoviesRepositoryImpl_Factory create(Provider<ConfiguratorProvider> configuratorProvider, Provider<TmdbMovieApiService> apiProvider) {
      return new TmdbMoviesRepositoryImpl_Factory(configuratorProvider, apiProvider);
   }

   public static TmdbMoviesRepositoryImpl newInstance(ConfiguratorProvider configuratorProvider, TmdbMovieApiService api) {
      return new TmdbMoviesRepositoryImpl(configuratorProvider, api);
   }

   @Override
   public TmdbMoviesRepositoryImpl get() {
      // The configurator provider is resolved before the API provider because Java evaluates
      // arguments from left to right.
      return newInstance(this.configuratorProvider.get(), this.apiProvider.get());
   }
}
