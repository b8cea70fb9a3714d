package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbGetMovieDiscoverUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieDiscoverUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieDiscoverUseCase get() {
    // The provider is queried on every get(), so each call returns a separate use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieDiscoverUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieDiscoverUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static TmdbGetMovieDiscoverUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieDiscoverUseCase(repository);
  }
}
