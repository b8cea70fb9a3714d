/*
 * Creates person-details use cases by calling their constructor directly with a repository taken
 * from the stored provider, with no module method in between. Because construction cannot yield
 * null, no null check follows.
 */
package com.raltefen.tmdb.people.domain.usecase;

import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;

import javax.inject.Provider;

public final class TmdbGetPersonDetailsUseCase_Factory implements Provider<TmdbGetPersonDetailsUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public TmdbGetPersonDetailsUseCase_Factory(Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPersonDetailsUseCase get() {
    // Every call builds a new use case and the factory keeps no reference to it; any reuse would
    // have to come from whoever wraps this provider.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPersonDetailsUseCase_Factory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new TmdbGetPersonDetailsUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetPersonDetailsUseCase newInstance(TmdbPeoplesRepository repository) {
    return new TmdbGetPersonDetailsUseCase(repository);
  }
}
