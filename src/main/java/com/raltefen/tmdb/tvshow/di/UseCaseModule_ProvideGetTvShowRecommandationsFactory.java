/*
 * Produces the TV show recommandations use case. get takes the TV show repository from the stored
 * provider on every call and delegates construction to the use-case module. The static
 * provideGetTvShowRecommandations accepts a repository the caller already holds, and the returned
 * use case is null-checked on both routes.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowRecommandationsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowRecommandationsFactory implements Provider<TmdbGetTvShowRecommandationsUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowRecommandationsFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowRecommandationsUseCase get() {
    return provideGetTvShowRecommandations(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowRecommandationsFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowRecommandationsFactory(repositoryProvider);
  }

  public static TmdbGetTvShowRecommandationsUseCase provideGetTvShowRecommandations(
      TmdbTVShowRepository repository) {
    TmdbGetTvShowRecommandationsUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowRecommandations(repository);
    // A null result from the module is turned into a NullPointerException here and never reaches
    // dependants.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
