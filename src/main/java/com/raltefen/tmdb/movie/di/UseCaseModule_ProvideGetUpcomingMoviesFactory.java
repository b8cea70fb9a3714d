/*
 * Supplies TmdbUpcomingMoviesUseCase from a TmdbMoviesRepository through
 * UseCaseModule.INSTANCE.provideGetUpcomingMovies. get() resolves the stored repository factory on
 * each call and delegates to the static method of the same name.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbUpcomingMoviesUseCase;

import dagger.internal.Factory;

/**
 * The bound type is TmdbUpcomingMoviesUseCase, without the "Get" that appears in the factory and
 * method names.
 */
public final class UseCaseModule_ProvideGetUpcomingMoviesFactory implements Factory<TmdbUpcomingMoviesUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetUpcomingMoviesFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetUpcomingMoviesFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetUpcomingMoviesFactory(repositoryProvider);
   }

   public static TmdbUpcomingMoviesUseCase provideGetUpcomingMovies(TmdbMoviesRepository repository) {
      TmdbUpcomingMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetUpcomingMovies(repository);
      // Throws NullPointerException if the module returned null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbUpcomingMoviesUseCase get() {
      return provideGetUpcomingMovies(this.repositoryProvider.get());
   }
}
