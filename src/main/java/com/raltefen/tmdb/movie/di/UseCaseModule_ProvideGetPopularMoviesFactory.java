package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPopularMoviesUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetPopularMoviesUseCase from the repository read on each get(). It keeps only the
 * repository source and caches no result.
 */
public final class UseCaseModule_ProvideGetPopularMoviesFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetPopularMoviesFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetPopularMoviesFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetPopularMoviesFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a TmdbMoviesRepository is already at hand.
    */
   public static TmdbGetPopularMoviesUseCase provideGetPopularMovies(TmdbMoviesRepository repository) {
      TmdbGetPopularMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetPopularMovies(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetPopularMoviesUseCase get() {
      return provideGetPopularMovies(this.repositoryProvider.get());
   }
}
