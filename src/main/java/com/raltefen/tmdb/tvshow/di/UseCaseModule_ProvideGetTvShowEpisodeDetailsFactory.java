/*
 * Produces the episode-details use case for TV shows. get asks the stored provider for the TV show
 * repository and passes it to the use-case module's provide method. The static
 * provideGetTvShowEpisodeDetails takes the repository directly, and both paths reject a null use
 * case before returning it.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowEpisodeDetailsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory implements Provider<TmdbGetTvShowEpisodeDetailsUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowEpisodeDetailsUseCase get() {
    return provideGetTvShowEpisodeDetails(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory(repositoryProvider);
  }

  public static TmdbGetTvShowEpisodeDetailsUseCase provideGetTvShowEpisodeDetails(
      TmdbTVShowRepository repository) {
    TmdbGetTvShowEpisodeDetailsUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowEpisodeDetails(repository);
    // If UseCaseModule.INSTANCE yields null, this throws a NullPointerException so the failure
    // surfaces at the point of provision.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
