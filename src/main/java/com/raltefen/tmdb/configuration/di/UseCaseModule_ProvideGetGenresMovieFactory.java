/*
 * Supplies a TmdbGetGenresMovieUseCase. get() pulls a TmdbConfigRepository from the stored
 * provider and passes it to the UseCaseModule singleton, and the result is null-checked before it
 * is returned. The module is asked again on each get() call.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetGenresMovieFactory implements Provider<TmdbGetGenresMovieUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public UseCaseModule_ProvideGetGenresMovieFactory(
      Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetGenresMovieUseCase get() {
    return provideGetGenresMovie(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetGenresMovieFactory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetGenresMovieFactory(repositoryProvider);
  }

  // Static entry point for callers that already hold a repository; it throws NullPointerException
  // if the module yields null.
  public static TmdbGetGenresMovieUseCase provideGetGenresMovie(TmdbConfigRepository repository) {
    TmdbGetGenresMovieUseCase useCase = UseCaseModule.INSTANCE.provideGetGenresMovie(repository);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
