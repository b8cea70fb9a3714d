/*
 * Produces the person-search use case. get takes the people repository from the stored provider
 * and delegates to the use-case module. The static provideSearchPerson serves callers that already
 * hold a repository, and both paths pass through a null check before returning.
 */
package com.raltefen.tmdb.people.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;
import com.raltefen.tmdb.people.domain.usecase.TmdbSearchPersonUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchPersonFactory implements Provider<TmdbSearchPersonUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public UseCaseModule_ProvideSearchPersonFactory(Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbSearchPersonUseCase get() {
    return provideSearchPerson(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideSearchPersonFactory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideSearchPersonFactory(repositoryProvider);
  }

  public static TmdbSearchPersonUseCase provideSearchPerson(TmdbPeoplesRepository repository) {
    TmdbSearchPersonUseCase useCase = UseCaseModule.INSTANCE.provideSearchPerson(repository);
    // A null from UseCaseModule.INSTANCE stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
