/*
 * Builds a TmdbGetTvShowsSimilarUseCase for Dagger by constructing it around a repository taken
 * from a javax.inject Provider. Each get() repeats the lookup and returns a new use case.
 * newInstance lets callers holding a repository bypass the provider.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowsSimilarUseCase_Factory implements Factory<TmdbGetTvShowsSimilarUseCase> {
    /**
     * Queried only when get() runs, so the repository lookup is deferred.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowsSimilarUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowsSimilarUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowsSimilarUseCase_Factory(provider);
    }

    public static TmdbGetTvShowsSimilarUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // A constructor call cannot return null, so nothing is checked.
        return new TmdbGetTvShowsSimilarUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowsSimilarUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
