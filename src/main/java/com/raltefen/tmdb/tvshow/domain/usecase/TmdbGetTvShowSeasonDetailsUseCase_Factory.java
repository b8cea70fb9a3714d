package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;

/**
 * Each get() fetches a repository from the provider and constructs a new season-details use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowSeasonDetailsUseCase_Factory implements Factory<TmdbGetTvShowSeasonDetailsUseCase> {
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowSeasonDetailsUseCase_Factory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowSeasonDetailsUseCase_Factory create(Factory<TmdbTVShowRepository> provider) {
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
