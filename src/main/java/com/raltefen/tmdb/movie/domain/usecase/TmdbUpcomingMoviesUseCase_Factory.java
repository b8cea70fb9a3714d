package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbUpcomingMoviesUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbUpcomingMoviesUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbUpcomingMoviesUseCase get() {
    // Resolves the repository on each call, so every get() returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbUpcomingMoviesUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbUpcomingMoviesUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand.
   */
  public static TmdbUpcomingMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbUpcomingMoviesUseCase(repository);
  }
}
