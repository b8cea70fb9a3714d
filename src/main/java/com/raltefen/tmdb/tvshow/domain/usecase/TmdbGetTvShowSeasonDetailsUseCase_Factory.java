/*
 * Builds a TmdbGetTvShowSeasonDetailsUseCase for Dagger. get() takes a repository from the stored
 * Provider and passes it to newInstance, which calls the constructor. Because nothing is cached,
 * every call returns a different instance.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowSeasonDetailsUseCase_Factory implements Factory<TmdbGetTvShowSeasonDetailsUseCase> {
    /**
     * Queried on each get() call, not when the factory is created.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowSeasonDetailsUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowSeasonDetailsUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowSeasonDetailsUseCase_Factory(provider);
    }

    public static TmdbGetTvShowSeasonDetailsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // Created with new, so it cannot be null and needs no null check.
        return new TmdbGetTvShowSeasonDetailsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowSeasonDetailsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
