package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import k8.c_2;

/**
 * Each get() fetches a repository from the provider and constructs a new season-details use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowSeasonDetailsUseCase_Factory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowSeasonDetailsUseCase_Factory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowSeasonDetailsUseCase_Factory create(c_2<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowSeasonDetailsUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbGetTvShowSeasonDetailsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowSeasonDetailsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowSeasonDetailsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
