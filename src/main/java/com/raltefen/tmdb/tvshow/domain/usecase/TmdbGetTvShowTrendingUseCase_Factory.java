package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;

/**
 * Each get() fetches a repository from the provider and constructs a new use case with it. Nothing
 * is cached between calls.
 */
public final class TmdbGetTvShowTrendingUseCase_Factory implements Factory<TmdbGetTvShowTrendingUseCase> {
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowTrendingUseCase_Factory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowTrendingUseCase_Factory create(Factory<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowTrendingUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbGetTvShowTrendingUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowTrendingUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowTrendingUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
