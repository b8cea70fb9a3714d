/*
 * Supplies TmdbUpcomingMoviesUseCase objects through Dagger's Factory interface. get() resolves
 * the stored repository provider and delegates construction to newInstance.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbUpcomingMoviesUseCase_Factory implements Factory<TmdbUpcomingMoviesUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbUpcomingMoviesUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbUpcomingMoviesUseCase get() {
    // Each call resolves the provider again and returns a new use case, so callers should not
    // expect the same instance twice.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbUpcomingMoviesUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbUpcomingMoviesUseCase_Factory(repositoryProvider);
  }

  public static TmdbUpcomingMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbUpcomingMoviesUseCase(repository);
  }
}
