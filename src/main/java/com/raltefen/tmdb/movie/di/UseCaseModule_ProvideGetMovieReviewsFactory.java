/*
 * Supplies TmdbGetMovieReviewsUseCase from a TmdbMoviesRepository. The constructor stores only the
 * repository factory. get() resolves that factory on each call and passes the result to the static
 * provideGetMovieReviews, which asks UseCaseModule.INSTANCE for the use case.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieReviewsUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetMovieReviewsFactory implements Factory<TmdbGetMovieReviewsUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieReviewsFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieReviewsFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieReviewsFactory(repositoryProvider);
   }

   public static TmdbGetMovieReviewsUseCase provideGetMovieReviews(TmdbMoviesRepository repository) {
      TmdbGetMovieReviewsUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieReviews(repository);
      // Rejects a null module result with NullPointerException, so consumers can rely on receiving
      // a non-null use case.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieReviewsUseCase get() {
      return provideGetMovieReviews(this.repositoryProvider.get());
   }
}
