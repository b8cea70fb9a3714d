/*
 * Supplies TmdbGetPlayingNowMoviesUseCase by passing a repository to
 * UseCaseModule.INSTANCE.provideGetPlayingNowMovies. The repository factory is stored at
 * construction and consulted on each get(), which delegates to the static method so that the null
 * check covers every path.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPlayingNowMoviesUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetPlayingNowMoviesFactory implements Factory<TmdbGetPlayingNowMoviesUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetPlayingNowMoviesFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetPlayingNowMoviesFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetPlayingNowMoviesFactory(repositoryProvider);
   }

   public static TmdbGetPlayingNowMoviesUseCase provideGetPlayingNowMovies(TmdbMoviesRepository repository) {
      TmdbGetPlayingNowMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetPlayingNowMovies(repository);
      // Throws NullPointerException on a null module result, which keeps this binding non-null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetPlayingNowMoviesUseCase get() {
      // Each call resolves the repository again, so whether an instance is reused depends on the
      // wrapped factory.
      return provideGetPlayingNowMovies(this.repositoryProvider.get());
   }
}
