/*
 * Supplies TmdbGetMovieWatchProvidersUseCase objects through Dagger's Factory interface. The
 * constructor stores a repository provider, and get() resolves it and delegates construction to
 * newInstance.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetMovieWatchProvidersUseCase_Factory implements Factory<TmdbGetMovieWatchProvidersUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieWatchProvidersUseCase_Factory(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieWatchProvidersUseCase get() {
    // No caching happens here, so two calls give two use cases; any repository reuse comes from
    // the provider's own behaviour.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieWatchProvidersUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieWatchProvidersUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetMovieWatchProvidersUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieWatchProvidersUseCase(repository);
  }
}
