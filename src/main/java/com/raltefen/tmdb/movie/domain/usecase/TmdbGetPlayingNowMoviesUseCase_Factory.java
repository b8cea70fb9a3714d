package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;

public final class TmdbGetPlayingNowMoviesUseCase_Factory implements Factory<TmdbGetPlayingNowMoviesUseCase> {
  private final Factory<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetPlayingNowMoviesUseCase_Factory(Factory<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPlayingNowMoviesUseCase get() {
    // No caching: each get() resolves the repository and returns a newly constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPlayingNowMoviesUseCase_Factory create(
      Factory<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetPlayingNowMoviesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers already holding a repository instead of a provider.
   */
  public static TmdbGetPlayingNowMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetPlayingNowMoviesUseCase(repository);
  }
}
