/*
 * Builds a TmdbGetTvShowDiscoverUseCase for Dagger. get() pulls a repository from the stored
 * Provider and passes it to newInstance, which calls the use case constructor directly. Every call
 * therefore yields a distinct object.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowDiscoverUseCase_Factory implements Factory<TmdbGetTvShowDiscoverUseCase> {
    /**
     * Resolved lazily, only when get() runs.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowDiscoverUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowDiscoverUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowDiscoverUseCase_Factory(provider);
    }

    public static TmdbGetTvShowDiscoverUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // The result comes from new, so it is never null and needs no check.
        return new TmdbGetTvShowDiscoverUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowDiscoverUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
