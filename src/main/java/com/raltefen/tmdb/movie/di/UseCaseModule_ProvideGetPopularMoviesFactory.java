/*
 * Supplies TmdbGetPopularMoviesUseCase from a TmdbMoviesRepository through UseCaseModule.INSTANCE.
 * get() resolves the stored repository factory and calls the static provideGetPopularMovies, which
 * makes the module call and rejects a null result.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPopularMoviesUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetPopularMoviesFactory implements Factory<TmdbGetPopularMoviesUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetPopularMoviesFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetPopularMoviesFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetPopularMoviesFactory(repositoryProvider);
   }

   /**
    * Can be called without a factory instance, and it applies the same null check as get().
    */
   public static TmdbGetPopularMoviesUseCase provideGetPopularMovies(TmdbMoviesRepository repository) {
      TmdbGetPopularMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetPopularMovies(repository);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetPopularMoviesUseCase get() {
      // Nothing is stored between calls, so each get() repeats the repository lookup.
      return provideGetPopularMovies(this.repositoryProvider.get());
   }
}
