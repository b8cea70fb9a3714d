/*
 * Supplies a TmdbGetGenresTvShowUseCase. get() pulls a TmdbConfigRepository from the stored
 * provider and passes it to the UseCaseModule singleton, and the result is null-checked before it
 * is returned. The module is asked again on each get() call.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetGenresTvShowFactory implements Provider<TmdbGetGenresTvShowUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public UseCaseModule_ProvideGetGenresTvShowFactory(
      Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetGenresTvShowUseCase get() {
    return provideGetGenresTvShow(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetGenresTvShowFactory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetGenresTvShowFactory(repositoryProvider);
  }

  // Static entry point for callers that already hold a repository; it throws NullPointerException
  // if the module yields null.
  public static TmdbGetGenresTvShowUseCase provideGetGenresTvShow(TmdbConfigRepository repository) {
    TmdbGetGenresTvShowUseCase useCase = UseCaseModule.INSTANCE.provideGetGenresTvShow(repository);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
