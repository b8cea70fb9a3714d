package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDetailsUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetMovieDetailsUseCase from the repository read on each get(). It keeps only the
 * repository source and caches no result.
 */
public final class UseCaseModule_ProvideGetMovieDetailsFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieDetailsFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieDetailsFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieDetailsFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a TmdbMoviesRepository is already at hand.
    */
   public static TmdbGetMovieDetailsUseCase provideGetMovieDetails(TmdbMoviesRepository repository) {
      TmdbGetMovieDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieDetails(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieDetailsUseCase get() {
      return provideGetMovieDetails(this.repositoryProvider.get());
   }
}
