/*
 * Builds a TmdbGetTvShowTrendingUseCase for Dagger. get() resolves a repository through the stored
 * Provider and passes it to newInstance, which calls the constructor. Each call therefore produces
 * a fresh use case, and no instance is kept here.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowTrendingUseCase_Factory implements Factory<TmdbGetTvShowTrendingUseCase> {
    /**
     * Read lazily on every get(), not at construction.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowTrendingUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowTrendingUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowTrendingUseCase_Factory(provider);
    }

    public static TmdbGetTvShowTrendingUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // Comes from new, so no null check is required.
        return new TmdbGetTvShowTrendingUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowTrendingUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
