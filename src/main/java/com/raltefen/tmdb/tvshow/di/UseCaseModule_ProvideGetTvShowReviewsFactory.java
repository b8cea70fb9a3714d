/*
 * Produces the TV show reviews use case. get resolves the TV show repository through the stored
 * provider and passes it to UseCaseModule.INSTANCE. The static provideGetTvShowReviews covers
 * callers that already have a repository, and both paths check the result for null.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowReviewsUseCase;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTvShowReviewsFactory implements Provider<TmdbGetTvShowReviewsUseCase> {
  private final Provider<TmdbTVShowRepository> repositoryProvider;

  public UseCaseModule_ProvideGetTvShowReviewsFactory(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TmdbGetTvShowReviewsUseCase get() {
    return provideGetTvShowReviews(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTvShowReviewsFactory create(
      Provider<TmdbTVShowRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetTvShowReviewsFactory(repositoryProvider);
  }

  public static TmdbGetTvShowReviewsUseCase provideGetTvShowReviews(TmdbTVShowRepository repository) {
    TmdbGetTvShowReviewsUseCase useCase = UseCaseModule.INSTANCE.provideGetTvShowReviews(repository);
    // Throws a NullPointerException when the module returns null, so callers of get always receive
    // a use case or an exception.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
