package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbSearchMovieUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbSearchMovieUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbSearchMovieUseCase get() {
    // Every call queries the provider and builds a new use case; no instance is reused.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbSearchMovieUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbSearchMovieUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, bypassing the provider.
   */
  public static TmdbSearchMovieUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbSearchMovieUseCase(repository);
  }
}
