/*
 * Supplies TmdbGetPopularMoviesUseCase objects through Dagger's Factory interface. It stores a
 * repository provider, and get() resolves it and hands the repository to newInstance.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetPopularMoviesUseCase_Factory implements Factory<TmdbGetPopularMoviesUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetPopularMoviesUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPopularMoviesUseCase get() {
    // The provider is queried on every call, so a new use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPopularMoviesUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetPopularMoviesUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetPopularMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetPopularMoviesUseCase(repository);
  }
}
