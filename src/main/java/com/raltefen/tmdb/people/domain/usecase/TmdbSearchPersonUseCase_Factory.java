/*
 * Creates person-search use cases through their constructor, using the people repository obtained
 * from the stored provider. newInstance lets a caller supply the repository itself.
 */
package com.raltefen.tmdb.people.domain.usecase;

import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;

import javax.inject.Provider;

public final class TmdbSearchPersonUseCase_Factory implements Provider<TmdbSearchPersonUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public TmdbSearchPersonUseCase_Factory(Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbSearchPersonUseCase get() {
    // The factory keeps no state beyond the provider, so this builds a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbSearchPersonUseCase_Factory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new TmdbSearchPersonUseCase_Factory(repositoryProvider);
  }

  public static TmdbSearchPersonUseCase newInstance(TmdbPeoplesRepository repository) {
    return new TmdbSearchPersonUseCase(repository);
  }
}
