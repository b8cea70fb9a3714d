/*
 * Supplies TmdbGetMovieDetailsUseCase by passing a TmdbMoviesRepository from the wrapped factory
 * to UseCaseModule.INSTANCE. The static provideGetMovieDetails holds both the module call and the
 * null check, so get() and direct callers behave the same way. Nothing is cached here, so each
 * get() asks the repository factory again and calls the module again.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDetailsUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetMovieDetailsFactory implements Factory<TmdbGetMovieDetailsUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieDetailsFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieDetailsFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieDetailsFactory(repositoryProvider);
   }

   public static TmdbGetMovieDetailsUseCase provideGetMovieDetails(TmdbMoviesRepository repository) {
      TmdbGetMovieDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieDetails(repository);
      // Fails with NullPointerException instead of handing a null use case to consumers.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieDetailsUseCase get() {
      return provideGetMovieDetails(this.repositoryProvider.get());
   }
}
