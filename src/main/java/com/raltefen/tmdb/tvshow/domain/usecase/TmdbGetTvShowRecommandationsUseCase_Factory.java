package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import k8.c_2;

/**
 * Each get() fetches a repository from the provider and constructs a new recommendations use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowRecommandationsUseCase_Factory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowRecommandationsUseCase_Factory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowRecommandationsUseCase_Factory create(c_2<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowRecommandationsUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider entirely.
     */
    public static TmdbGetTvShowRecommandationsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowRecommandationsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowRecommandationsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
