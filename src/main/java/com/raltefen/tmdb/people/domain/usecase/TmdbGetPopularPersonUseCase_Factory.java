/*
 * Creates popular-person use cases by passing a repository, resolved from the stored provider,
 * straight to the constructor. newInstance offers the same construction to callers that already
 * hold a repository.
 */
package com.raltefen.tmdb.people.domain.usecase;

import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;

import javax.inject.Provider;

public final class TmdbGetPopularPersonUseCase_Factory implements Provider<TmdbGetPopularPersonUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public TmdbGetPopularPersonUseCase_Factory(Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPopularPersonUseCase get() {
    // Each call asks the provider for the repository again and constructs a new use case, caching
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPopularPersonUseCase_Factory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new TmdbGetPopularPersonUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetPopularPersonUseCase newInstance(TmdbPeoplesRepository repository) {
    return new TmdbGetPopularPersonUseCase(repository);
  }
}
