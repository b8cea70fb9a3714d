/*
 * Supplies TmdbGetMovieDiscoverUseCase objects through Dagger's Factory interface by holding a
 * repository provider and building a use case from it on demand.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetMovieDiscoverUseCase_Factory implements Factory<TmdbGetMovieDiscoverUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieDiscoverUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieDiscoverUseCase get() {
    // The repository is resolved lazily here, not in the constructor, so the provider is only
    // queried when a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieDiscoverUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieDiscoverUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetMovieDiscoverUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieDiscoverUseCase(repository);
  }
}
