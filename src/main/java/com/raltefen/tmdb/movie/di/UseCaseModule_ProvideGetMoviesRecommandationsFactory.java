package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieRecommandationsUseCase;

import k8.c_2;

/**
 * The factory says Movies but builds TmdbGetMovieRecommandationsUseCase with the singular Movie.
 * Both spellings must stay in step with UseCaseModule.provideGetMoviesRecommandations.
 */
public final class UseCaseModule_ProvideGetMoviesRecommandationsFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMoviesRecommandationsFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMoviesRecommandationsFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMoviesRecommandationsFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a repository is already at hand.
    */
   public static TmdbGetMovieRecommandationsUseCase provideGetMoviesRecommandations(TmdbMoviesRepository repository) {
      TmdbGetMovieRecommandationsUseCase useCase = UseCaseModule.INSTANCE.provideGetMoviesRecommandations(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieRecommandationsUseCase get() {
      return provideGetMoviesRecommandations(this.repositoryProvider.get());
   }
}
