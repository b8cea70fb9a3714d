package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import k8.c_2;

public final class TmdbGetMovieReviewsUseCase_Factory implements c_2 {
  private final c_2<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieReviewsUseCase_Factory(c_2<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieReviewsUseCase get() {
    // Every get() asks the provider anew and wraps the result in a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieReviewsUseCase_Factory create(
      c_2<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieReviewsUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction path usable without a provider when a repository is already available.
   */
  public static TmdbGetMovieReviewsUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieReviewsUseCase(repository);
  }
}
