package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbUpcomingMoviesUseCase;

import k8.c_2;

/**
 * The factory name says GetUpcomingMovies, but the type built is TmdbUpcomingMoviesUseCase,
 * without Get. The repository is read again on every call.
 */
public final class UseCaseModule_ProvideGetUpcomingMoviesFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetUpcomingMoviesFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetUpcomingMoviesFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetUpcomingMoviesFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a repository is already at hand.
    */
   public static TmdbUpcomingMoviesUseCase provideGetUpcomingMovies(TmdbMoviesRepository repository) {
      TmdbUpcomingMoviesUseCase useCase = UseCaseModule.INSTANCE.provideGetUpcomingMovies(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbUpcomingMoviesUseCase get() {
      return provideGetUpcomingMovies(this.repositoryProvider.get());
   }
}
