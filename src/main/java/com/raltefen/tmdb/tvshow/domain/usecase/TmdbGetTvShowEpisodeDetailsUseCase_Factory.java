package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import k8.c_2;

/**
 * Each get() fetches a repository from the provider and constructs a new episode-details use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowEpisodeDetailsUseCase_Factory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowEpisodeDetailsUseCase_Factory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowEpisodeDetailsUseCase_Factory create(c_2<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowEpisodeDetailsUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbGetTvShowEpisodeDetailsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowEpisodeDetailsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowEpisodeDetailsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
