/*
 * Builds a TmdbSearchTVShowUseCase for Dagger. get() fetches a repository from the stored Provider
 * and passes it to newInstance, which calls the constructor. No instance is kept, so every call
 * constructs a new one.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbSearchTVShowUseCase_Factory implements Factory<TmdbSearchTVShowUseCase> {
    /**
     * Resolved on each get() call rather than when this factory is built.
     */
    private final Provider<TmdbTVShowRepository> tvShowRepositoryProvider;

    public TmdbSearchTVShowUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.tvShowRepositoryProvider = provider;
    }

    public static TmdbSearchTVShowUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbSearchTVShowUseCase_Factory(provider);
    }

    public static TmdbSearchTVShowUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // Produced by new, so it is never null.
        return new TmdbSearchTVShowUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbSearchTVShowUseCase get() {
        return newInstance(this.tvShowRepositoryProvider.get());
    }
}
