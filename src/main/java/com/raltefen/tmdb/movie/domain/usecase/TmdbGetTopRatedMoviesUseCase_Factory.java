package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbGetTopRatedMoviesUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetTopRatedMoviesUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTopRatedMoviesUseCase get() {
    // Each get() resolves the repository again and returns a fresh use case; nothing is kept.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetTopRatedMoviesUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetTopRatedMoviesUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction path that skips the provider when a repository is already available.
   */
  public static TmdbGetTopRatedMoviesUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetTopRatedMoviesUseCase(repository);
  }
}
