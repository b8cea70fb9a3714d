/*
 * Supplies the TmdbMoviesRepository binding by passing an API service and a ConfiguratorProvider
 * to RepositoryModule.INSTANCE. get() resolves both wrapped factories, the API factory first, and
 * hands the results to the static provideMoviesRepository, which rejects a null result. The
 * binding is typed as the domain interface, so consumers do not depend on which implementation the
 * module returns.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideMoviesRepositoryFactory implements Factory<TmdbMoviesRepository> {
   private final Factory<TmdbMovieApiService> apiProvider;
   private final Factory<ConfiguratorProvider> configuratorProvider;

   public RepositoryModule_ProvideMoviesRepositoryFactory(Factory<TmdbMovieApiService> apiProvider, Factory<ConfiguratorProvider> configuratorProvider) {
      this.apiProvider = apiProvider;
      this.configuratorProvider = configuratorProvider;
   }

   /**
    * Takes the API factory before the configurator factory, which is the reverse of the parameter
    * order in TmdbMoviesRepositoryImpl_Factory.
    */
   public static RepositoryModule_ProvideMoviesRepositoryFactory create(Factory<TmdbMovieApiService> apiProvider, Factory<ConfiguratorProvider> configuratorProvider) {
      return new RepositoryModule_ProvideMoviesRepositoryFactory(apiProvider, configuratorProvider);
   }

   public static TmdbMoviesRepository provideMoviesRepository(TmdbMovieApiService api, ConfiguratorProvider configuratorProvider) {
      TmdbMoviesRepository repository = RepositoryModule.INSTANCE.provideMoviesRepository(api, configuratorProvider);
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public TmdbMoviesRepository get() {
      return provideMoviesRepository(this.apiProvider.get(), this.configuratorProvider.get());
   }
}
