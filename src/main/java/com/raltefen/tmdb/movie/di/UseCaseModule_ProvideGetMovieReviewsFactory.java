package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieReviewsUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetMovieReviewsUseCase from the repository read on each get(). It keeps only the
 * repository source and caches no result.
 */
public final class UseCaseModule_ProvideGetMovieReviewsFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieReviewsFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieReviewsFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieReviewsFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a TmdbMoviesRepository is already at hand.
    */
   public static TmdbGetMovieReviewsUseCase provideGetMovieReviews(TmdbMoviesRepository repository) {
      TmdbGetMovieReviewsUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieReviews(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieReviewsUseCase get() {
      return provideGetMovieReviews(this.repositoryProvider.get());
   }
}
