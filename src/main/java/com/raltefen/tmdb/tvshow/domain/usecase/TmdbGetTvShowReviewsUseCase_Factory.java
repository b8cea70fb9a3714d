/*
 * Builds a TmdbGetTvShowReviewsUseCase for Dagger by constructing it with a repository drawn from
 * a javax.inject Provider. Each get() repeats the lookup and constructs a new use case.
 * newInstance lets callers that already hold a repository skip the provider.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowReviewsUseCase_Factory implements Factory<TmdbGetTvShowReviewsUseCase> {
    /**
     * Consulted only when get() runs, so the repository lookup is deferred.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowReviewsUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowReviewsUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowReviewsUseCase_Factory(provider);
    }

    public static TmdbGetTvShowReviewsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowReviewsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowReviewsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
