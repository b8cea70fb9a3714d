/*
 * Supplies a TmdbGetProvidersMovieUseCase. get() pulls a TmdbConfigRepository from the stored
 * provider and hands it to the UseCaseModule singleton, and the result is null-checked before it
 * is returned. The module is asked again on every get() call, with no caching here.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetProvidersMovieFactory implements Provider<TmdbGetProvidersMovieUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public UseCaseModule_ProvideGetProvidersMovieFactory(
      Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetProvidersMovieUseCase get() {
    return provideGetProvidersMovie(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProvidersMovieFactory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetProvidersMovieFactory(repositoryProvider);
  }

  // Static entry point for callers that already hold a repository; it throws NullPointerException
  // if the module yields null.
  public static TmdbGetProvidersMovieUseCase provideGetProvidersMovie(
      TmdbConfigRepository repository) {
    TmdbGetProvidersMovieUseCase useCase = UseCaseModule.INSTANCE.provideGetProvidersMovie(repository);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
