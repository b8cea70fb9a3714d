/*
 * Supplies TmdbGetMovieRecommandationsUseCase, which
 * UseCaseModule.INSTANCE.provideGetMoviesRecommandations builds from a TmdbMoviesRepository. get()
 * obtains the repository from the wrapped factory on every call and sends it through the static
 * method, which injection and direct callers share. This class caches nothing.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieRecommandationsUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetMoviesRecommandationsFactory implements Factory<TmdbGetMovieRecommandationsUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMoviesRecommandationsFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMoviesRecommandationsFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMoviesRecommandationsFactory(repositoryProvider);
   }

   public static TmdbGetMovieRecommandationsUseCase provideGetMoviesRecommandations(TmdbMoviesRepository repository) {
      TmdbGetMovieRecommandationsUseCase useCase = UseCaseModule.INSTANCE.provideGetMoviesRecommandations(repository);
      // A null use case from the module stops here with a NullPointerException, rather than
      // causing a failure later at a call site.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieRecommandationsUseCase get() {
      return provideGetMoviesRecommandations(this.repositoryProvider.get());
   }
}
