package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;

/**
 * Each get() fetches a repository from the provider and constructs a new episode-details use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowEpisodeDetailsUseCase_Factory implements Factory<TmdbGetTvShowEpisodeDetailsUseCase> {
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowEpisodeDetailsUseCase_Factory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowEpisodeDetailsUseCase_Factory create(Factory<TmdbTVShowRepository> provider) {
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
