/*
 * Supplies TmdbGetMovieDetailsUseCase objects through Dagger's Factory interface. The provider is
 * stored once, and each get() asks it for a repository at that moment and passes it to
 * newInstance.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetMovieDetailsUseCase_Factory implements Factory<TmdbGetMovieDetailsUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieDetailsUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieDetailsUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieDetailsUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieDetailsUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetMovieDetailsUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieDetailsUseCase(repository);
  }
}
