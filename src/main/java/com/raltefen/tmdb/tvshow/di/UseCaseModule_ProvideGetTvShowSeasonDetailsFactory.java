/*
 * Produces the season-details use case for TV shows. get asks the stored provider for the TV show
 * repository each time and hands it to the use-case module's provide method. The static
 * provideGetTvShowSeasonDetails serves callers holding a repository already, and both paths refuse
 * a null result.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowSeasonDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowSeasonDetailsFactory implements Provider<TmdbGetTvShowSeasonDetailsUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowSeasonDetailsFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowSeasonDetailsUseCase get() {
    return provideGetTvShowSeasonDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowSeasonDetailsFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowSeasonDetailsFactory(repositoryProvider);
  }

  public static TmdbGetTvShowSeasonDetailsUseCase provideGetTvShowSeasonDetails(
      TmdbTVShowRepository repository) {
    TmdbGetTvShowSeasonDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowSeasonDetails(repository);
    // A null from UseCaseModule.INSTANCE fails here with a NullPointerException rather than
    // passing on to dependants.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
