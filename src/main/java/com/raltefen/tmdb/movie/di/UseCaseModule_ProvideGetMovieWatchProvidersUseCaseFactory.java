package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieWatchProvidersUseCase;

import k8.c_2;

/**
 * Supplies TmdbGetMovieWatchProvidersUseCase through UseCaseModule. The repository is read again
 * on every get(), and this class stores no use case.
 */
public final class UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieWatchProvidersUseCaseFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a repository is already at hand; it delegates straight
    * to UseCaseModule.
    */
   public static TmdbGetMovieWatchProvidersUseCase provideGetMovieWatchProvidersUseCase(TmdbMoviesRepository repository) {
      TmdbGetMovieWatchProvidersUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieWatchProvidersUseCase(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieWatchProvidersUseCase get() {
      return provideGetMovieWatchProvidersUseCase(this.repositoryProvider.get());
   }
}
