/*
 * Produces the person-details use case from the people repository. get resolves the repository
 * through the stored provider and passes it to the use-case module's provide method. The static
 * provideGetPersonDetails lets a caller that already holds a repository skip the provider step,
 * and both paths reject a null result.
 */
package com.raltefen.tmdb.people.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;
import com.raltefen.tmdb.people.domain.usecase.TmdbGetPersonDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPersonDetailsFactory implements Provider<TmdbGetPersonDetailsUseCase> {
  private final Provider<TmdbPeoplesRepository> repositoryProvider;

  public UseCaseModule_ProvideGetPersonDetailsFactory(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetPersonDetailsUseCase get() {
    return provideGetPersonDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPersonDetailsFactory create(
      Provider<TmdbPeoplesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetPersonDetailsFactory(repositoryProvider);
  }

  public static TmdbGetPersonDetailsUseCase provideGetPersonDetails(TmdbPeoplesRepository repository) {
    TmdbGetPersonDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetPersonDetails(repository);
    // Throws a NullPointerException if the module returns null, so dependants never receive a
    // missing use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
