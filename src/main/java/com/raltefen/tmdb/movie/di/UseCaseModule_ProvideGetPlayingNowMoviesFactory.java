package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetPlayingNowMoviesUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetPlayingNowMoviesUseCase from the repository read on each get(). This class holds
 * only that source and caches no use case.
 */
public final class UseCaseModule_ProvideGetPlayingNowMoviesFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetPlayingNowMoviesFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetPlayingNowMoviesFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetPlayingNowMoviesFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a TmdbMoviesRepository is already at hand.
    */
   public static TmdbGetPlayingNowMoviesUseCase provideGetPlayingNowMovies(TmdbMoviesRepository repository) {
      TmdbGetPlayingNowMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetPlayingNowMovies(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetPlayingNowMoviesUseCase get() {
      return provideGetPlayingNowMovies(this.repositoryProvider.get());
   }
}
