package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbGetMovieWatchProvidersUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieWatchProvidersUseCase_Factory(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieWatchProvidersUseCase get() {
    // The repository is fetched from the provider on each call, so every get() yields a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieWatchProvidersUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieWatchProvidersUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the provider.
   */
  public static TmdbGetMovieWatchProvidersUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieWatchProvidersUseCase(repository);
  }
}
