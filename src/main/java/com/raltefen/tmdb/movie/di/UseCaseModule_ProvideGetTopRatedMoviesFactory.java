package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetTopRatedMoviesUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetTopRatedMoviesUseCase from the repository read on each get(). This class holds
 * only that source and caches no result.
 */
public final class UseCaseModule_ProvideGetTopRatedMoviesFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetTopRatedMoviesFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetTopRatedMoviesFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetTopRatedMoviesFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a TmdbMoviesRepository is already at hand.
    */
   public static TmdbGetTopRatedMoviesUseCase provideGetTopRatedMovies(TmdbMoviesRepository repository) {
      TmdbGetTopRatedMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetTopRatedMovies(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetTopRatedMoviesUseCase get() {
      return provideGetTopRatedMovies(this.repositoryProvider.get());
   }
}
