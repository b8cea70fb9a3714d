package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import k8.c_2;

/**
 * Each get() fetches a repository from the provider and constructs a new use case with it. Nothing
 * is cached between calls.
 */
public final class TmdbGetTvShowReviewsUseCase_Factory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowReviewsUseCase_Factory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowReviewsUseCase_Factory create(c_2<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowReviewsUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbGetTvShowReviewsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowReviewsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowReviewsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
