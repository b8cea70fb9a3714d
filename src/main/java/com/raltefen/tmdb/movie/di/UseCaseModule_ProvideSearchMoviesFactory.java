/*
 * Supplies TmdbSearchMovieUseCase by passing a repository to
 * UseCaseModule.INSTANCE.provideSearchMovies. get() resolves the stored repository factory every
 * time and calls the static provideSearchMovies, which holds the module call and the null check.
 * No result is cached here.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbSearchMovieUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideSearchMoviesFactory implements Factory<TmdbSearchMovieUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideSearchMoviesFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideSearchMoviesFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideSearchMoviesFactory(repositoryProvider);
   }

   public static TmdbSearchMovieUseCase provideSearchMovies(TmdbMoviesRepository repository) {
      TmdbSearchMovieUseCase useCase = UseCaseModule.INSTANCE.provideSearchMovies(repository);
      // Throws NullPointerException on a null module result, so injection sites never receive
      // null.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbSearchMovieUseCase get() {
      return provideSearchMovies(this.repositoryProvider.get());
   }
}
