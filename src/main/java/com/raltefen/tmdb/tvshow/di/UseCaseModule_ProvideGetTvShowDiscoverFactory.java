/*
 * Produces the TV show discover use case. get resolves the TV show repository through the stored
 * provider on each call and hands it to the use-case module. The static provideGetTvShowDiscover
 * offers the same step for a repository the caller already has, and both paths refuse a null
 * result.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDiscoverUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowDiscoverFactory implements Provider<TmdbGetTvShowDiscoverUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowDiscoverFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowDiscoverUseCase get() {
    return provideGetTvShowDiscover(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowDiscoverFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowDiscoverFactory(repositoryProvider);
  }

  public static TmdbGetTvShowDiscoverUseCase provideGetTvShowDiscover(
      TmdbTVShowRepository repository) {
    TmdbGetTvShowDiscoverUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowDiscover(repository);
    // A null use case from the module stops here with a NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
