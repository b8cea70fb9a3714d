package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbGetPlayingNowMoviesUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetPlayingNowMoviesUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPlayingNowMoviesUseCase get() {
    // No caching: each get() resolves the repository and returns a newly constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetPlayingNowMoviesUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetPlayingNowMoviesUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers already holding a repository instead of a provider.
   */
  public static TmdbGetPlayingNowMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetPlayingNowMoviesUseCase(repository);
  }
}
