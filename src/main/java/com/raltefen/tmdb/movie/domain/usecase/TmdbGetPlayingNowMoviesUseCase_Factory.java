/*
 * Supplies TmdbGetPlayingNowMoviesUseCase objects through Dagger's Factory interface by resolving
 * a stored repository provider on each get() and building the use case with it.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetPlayingNowMoviesUseCase_Factory implements Factory<TmdbGetPlayingNowMoviesUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetPlayingNowMoviesUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPlayingNowMoviesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPlayingNowMoviesUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetPlayingNowMoviesUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetPlayingNowMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    // Static entry point for building the use case from an existing repository without going
    // through a provider.
    return new TmdbGetPlayingNowMoviesUseCase(repository);
  }
}
