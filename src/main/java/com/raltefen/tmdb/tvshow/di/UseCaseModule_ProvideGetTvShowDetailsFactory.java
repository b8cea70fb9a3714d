/*
 * Produces the TV show details use case from the TV show repository. get pulls the repository from
 * the stored provider and delegates to the use-case module. The static provideGetTvShowDetails
 * lets callers pass a repository directly, and the result is null-checked on both paths.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowDetailsFactory implements Provider<TmdbGetTvShowDetailsUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowDetailsFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowDetailsUseCase get() {
    return provideGetTvShowDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowDetailsFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowDetailsFactory(repositoryProvider);
  }

  public static TmdbGetTvShowDetailsUseCase provideGetTvShowDetails(TmdbTVShowRepository repository) {
    TmdbGetTvShowDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowDetails(repository);
    // Throws a NullPointerException if UseCaseModule.INSTANCE returns null, so no dependant
    // receives a missing use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
