/*
 * Creates TmdbGetProvidersMovieUseCase instances by calling the constructor directly. get()
 * fetches a repository from the stored provider and passes it to newInstance, so each call yields
 * a fresh use case without going through UseCaseModule.
 */
package com.raltefen.tmdb.configuration.domain.usecase;

import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmdbGetProvidersMovieUseCase_Factory implements Provider<TmdbGetProvidersMovieUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public TmdbGetProvidersMovieUseCase_Factory(Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetProvidersMovieUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetProvidersMovieUseCase_Factory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new TmdbGetProvidersMovieUseCase_Factory(repositoryProvider);
  }

  // Usable without any provider when a repository is already at hand.
  public static TmdbGetProvidersMovieUseCase newInstance(TmdbConfigRepository repository) {
    return new TmdbGetProvidersMovieUseCase(repository);
  }
}
