package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;

/**
 * Each get() fetches a repository from the provider and constructs a new recommendations use case.
 * Nothing is cached between calls.
 */
public final class TmdbGetTvShowRecommandationsUseCase_Factory implements Factory<TmdbGetTvShowRecommandationsUseCase> {
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowRecommandationsUseCase_Factory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowRecommandationsUseCase_Factory create(Factory<TmdbTVShowRepository> provider) {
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
