/*
 * Builds a TmdbGetTvShowTopRatedUseCase for Dagger by calling its constructor with a repository
 * from a javax.inject Provider. Each get() asks the provider again and returns a new use case.
 * newInstance serves code that already has a repository.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowTopRatedUseCase_Factory implements Factory<TmdbGetTvShowTopRatedUseCase> {
    /**
     * Deferred lookup: the provider is read only inside get().
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowTopRatedUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowTopRatedUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowTopRatedUseCase_Factory(provider);
    }

    public static TmdbGetTvShowTopRatedUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // A constructor result, never null.
        return new TmdbGetTvShowTopRatedUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowTopRatedUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
