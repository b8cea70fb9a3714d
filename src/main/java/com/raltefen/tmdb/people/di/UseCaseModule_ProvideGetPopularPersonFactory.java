/*
 * Produces the popular-person use case. get asks the stored provider for the people repository on
 * every call and hands it to UseCaseModule.INSTANCE. The static provideGetPopularPerson does the
 * same for a repository the caller supplies, and both routes refuse a null result.
 */
package com.raltefen.tmdb.people.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPopularPersonUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPopularPersonFactory implements Provider<TmdbGetPopularPersonUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public UseCaseModule_ProvideGetPopularPersonFactory(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPopularPersonUseCase get() {
    return provideGetPopularPerson(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPopularPersonFactory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetPopularPersonFactory(repositoryProvider);
  }

  public static TmdbGetPopularPersonUseCase provideGetPopularPerson(
      TmdbPeoplesRepository repository) {
    TmdbGetPopularPersonUseCase useCase = UseCaseModule.INSTANCE.provideGetPopularPerson(repository);
    // A null use case from the module is turned into a NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
