/*
 * Supplies TmdbGetMovieDiscoverUseCase by passing a repository from the wrapped factory to
 * UseCaseModule.INSTANCE.provideGetMovieDiscoverProviderUserCase. get() goes through the static
 * method of the same name, which keeps the module call and the null check in one place for both
 * injected and direct use. The class holds no instance, so every get() repeats the repository
 * lookup and the module call.
 */
package com.raltefen.tmdb.movie.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDiscoverUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory implements Factory<TmdbGetMovieDiscoverUseCase> {
   private final Factory<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory(Factory<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory create(Factory<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory(repositoryProvider);
   }

   public static TmdbGetMovieDiscoverUseCase provideGetMovieDiscoverProviderUserCase(TmdbMoviesRepository repository) {
      TmdbGetMovieDiscoverUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieDiscoverProviderUserCase(repository);
      // A null result from the module stops here with a NullPointerException.
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieDiscoverUseCase get() {
      return provideGetMovieDiscoverProviderUserCase(this.repositoryProvider.get());
   }
}
