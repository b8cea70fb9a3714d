/*
 * Supplies TmdbGetMovieReviewsUseCase objects through Dagger's Factory interface, resolving the
 * repository provider on each get() and wrapping the result in a new use case.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetMovieReviewsUseCase_Factory implements Factory<TmdbGetMovieReviewsUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieReviewsUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieReviewsUseCase get() {
    // Each call yields a distinct use case instance; the repository inside it is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieReviewsUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieReviewsUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetMovieReviewsUseCase newInstance(TmdbMoviesRepository repository) {
    return new TmdbGetMovieReviewsUseCase(repository);
  }
}
