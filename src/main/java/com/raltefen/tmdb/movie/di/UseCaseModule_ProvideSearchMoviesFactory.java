package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbSearchMovieUseCase;

import k8.c_2;

/**
 * The factory says SearchMovies, but it builds TmdbSearchMovieUseCase in the singular. The
 * repository is read again on every get().
 */
public final class UseCaseModule_ProvideSearchMoviesFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideSearchMoviesFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideSearchMoviesFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideSearchMoviesFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a repository is already at hand.
    */
   public static TmdbSearchMovieUseCase provideSearchMovies(TmdbMoviesRepository repository) {
      TmdbSearchMovieUseCase useCase = UseCaseModule.INSTANCE.provideSearchMovies(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbSearchMovieUseCase get() {
      return provideSearchMovies(this.repositoryProvider.get());
   }
}
