/*
 * Supplies TmdbGetTopRatedMoviesUseCase by passing a repository to
 * UseCaseModule.INSTANCE.provideGetTopRatedMovies. Only the repository factory is kept. Each get()
 * resolves it and goes through the static method, so injected and direct callers share one code
 * path.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetTopRatedMoviesUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetTopRatedMoviesFactory implements Factory<TmdbGetTopRatedMoviesUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetTopRatedMoviesFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetTopRatedMoviesFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetTopRatedMoviesFactory(repositoryProvider);
   }

   public static TmdbGetTopRatedMoviesUseCase provideGetTopRatedMovies(TmdbMoviesRepository repository) {
      TmdbGetTopRatedMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetTopRatedMovies(repository);
      // Throws NullPointerException if the module returned null, so the use case is never injected
      // as null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetTopRatedMoviesUseCase get() {
      return provideGetTopRatedMovies(this.repositoryProvider.get());
   }
}
