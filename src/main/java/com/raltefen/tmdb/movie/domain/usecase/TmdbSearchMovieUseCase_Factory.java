/*
 * Supplies TmdbSearchMovieUseCase objects through Dagger's Factory interface, resolving the stored
 * repository provider on every get() and constructing a use case around it.
 */
package com.raltefen.tmdb.movie.domain.usecase;

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbSearchMovieUseCase_Factory implements Factory<TmdbSearchMovieUseCase> {
  private final Provider<TmdbMoviesRepository> repositoryProvider;

  public TmdbSearchMovieUseCase_Factory(Provider<TmdbMoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbSearchMovieUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TmdbSearchMovieUseCase_Factory create(
      Provider<TmdbMoviesRepository> repositoryProvider) {
    return new TmdbSearchMovieUseCase_Factory(repositoryProvider);
  }

  public static TmdbSearchMovieUseCase newInstance(TmdbMoviesRepository repository) {
    // Usable directly when a repository is already in hand, skipping the provider.
    return new TmdbSearchMovieUseCase(repository);
  }
}
