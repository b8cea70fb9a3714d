/*
 * Supplies TmdbGetMovieRecommandationsUseCase objects through Dagger's Factory interface. create
 * and the constructor only store the provider; get() resolves a repository and passes it to
 * newInstance.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetMovieRecommandationsUseCase_Factory implements Factory<TmdbGetMovieRecommandationsUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbGetMovieRecommandationsUseCase_Factory(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetMovieRecommandationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbGetMovieRecommandationsUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbGetMovieRecommandationsUseCase_Factory(repositoryProvider);
  }

  public static TmdbGetMovieRecommandationsUseCase newInstance(TmdbMoviesRepository repository) {
    // Can be called directly with a repository the caller already holds, skipping the provider
    // entirely; the use case is constructed each time.
    return new TmdbGetMovieRecommandationsUseCase(repository);
  }
}
