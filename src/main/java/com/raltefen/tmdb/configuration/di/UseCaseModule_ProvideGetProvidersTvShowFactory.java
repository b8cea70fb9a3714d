/*
 * Supplies a TmdbGetProvidersShowUseCase. get() pulls a TmdbConfigRepository from the stored
 * provider and hands it to the UseCaseModule singleton's provideGetProvidersTvShow, and the result
 * is null-checked before it is returned. No caching happens here.
 */
package com.raltefen.tmdb.configuration.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase;

import javax.inject.Provider;

@java.lang.SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetProvidersTvShowFactory implements Provider<TmdbGetProvidersShowUseCase> {
  private final Provider<TmdbConfigRepository> repositoryProvider;

  public UseCaseModule_ProvideGetProvidersTvShowFactory(
      Provider<TmdbConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetProvidersShowUseCase get() {
    return provideGetProvidersTvShow(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProvidersTvShowFactory create(
      Provider<TmdbConfigRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetProvidersTvShowFactory(repositoryProvider);
  }

  // The method name says TvShow while the returned type is TmdbGetProvidersShowUseCase. It throws
  // NullPointerException if the module yields null.
  public static TmdbGetProvidersShowUseCase provideGetProvidersTvShow(
      TmdbConfigRepository repository) {
    TmdbGetProvidersShowUseCase useCase = UseCaseModule.INSTANCE.provideGetProvidersTvShow(repository);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
