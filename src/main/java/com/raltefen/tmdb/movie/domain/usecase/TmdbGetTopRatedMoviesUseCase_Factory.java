/*
 * Supplies TmdbGetTopRatedMoviesUseCase objects through Dagger's Factory interface. get() resolves
 * the stored repository provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTopRatedMoviesUseCase_Factory implements Factory<TmdbGetTopRatedMoviesUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetTopRatedMoviesUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTopRatedMoviesUseCase get() {
    // Nothing is cached, so each call returns a separate use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetTopRatedMoviesUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetTopRatedMoviesUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetTopRatedMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetTopRatedMoviesUseCase(repository);
  }
}
