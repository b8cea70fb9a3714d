/*
 * Creates TmdbGetGenresTvShowUseCase instances by calling the constructor directly. get() fetches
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
public final class TmdbGetGenresTvShowUseCase_Factory implements Provider<TmdbGetGenresTvShowUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public TmdbGetGenresTvShowUseCase_Factory(Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetGenresTvShowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetGenresTvShowUseCase_Factory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new TmdbGetGenresTvShowUseCase_Factory(repositoryProvider);
  }

  // Usable without any provider when a repository is already at hand.
  public static TmdbGetGenresTvShowUseCase newInstance(TmdbConfigRepository repository) {
    return new TmdbGetGenresTvShowUseCase(repository);
  }
}
