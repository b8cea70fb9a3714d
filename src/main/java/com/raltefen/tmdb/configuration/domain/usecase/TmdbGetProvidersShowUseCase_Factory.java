/*
 * Creates TmdbGetProvidersShowUseCase instances by calling the constructor directly. get() fetches
 * a repository from the stored provider and passes it to newInstance, so each call yields a fresh
 * use case without going through UseCaseModule.
 */
package com.raltefen.tmdb.configuration.domain.usecase;

import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TmdbGetProvidersShowUseCase_Factory implements Provider<TmdbGetProvidersShowUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public TmdbGetProvidersShowUseCase_Factory(Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetProvidersShowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetProvidersShowUseCase_Factory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new TmdbGetProvidersShowUseCase_Factory(repositoryProvider);
  }

  // Usable without any provider when a repository is already at hand.
  public static TmdbGetProvidersShowUseCase newInstance(TmdbConfigRepository repository) {
    return new TmdbGetProvidersShowUseCase(repository);
  }
}
