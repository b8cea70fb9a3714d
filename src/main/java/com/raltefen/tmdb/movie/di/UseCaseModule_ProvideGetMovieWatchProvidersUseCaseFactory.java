/*
 * Supplies TmdbGetMovieWatchProvidersUseCase by passing a repository to UseCaseModule.INSTANCE.
 * create and the constructor only store the repository factory. The work happens in get(), which
 * resolves that factory each time and delegates to the static provider method. Code that already
 * holds a repository can call provideGetMovieWatchProvidersUseCase directly and gets the same null
 * check.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieWatchProvidersUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory implements Factory<TmdbGetMovieWatchProvidersUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory(repositoryProvider);
   }

   public static TmdbGetMovieWatchProvidersUseCase provideGetMovieWatchProvidersUseCase(TmdbMoviesRepository repository) {
      TmdbGetMovieWatchProvidersUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieWatchProvidersUseCase(repository);
      // Throws NullPointerException if the module returned null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieWatchProvidersUseCase get() {
      return provideGetMovieWatchProvidersUseCase(this.repositoryProvider.get());
   }
}
