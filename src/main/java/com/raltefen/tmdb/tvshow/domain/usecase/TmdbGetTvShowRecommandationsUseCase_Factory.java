/*
 * Builds a TmdbGetTvShowRecommandationsUseCase for Dagger. get() fetches a repository from the
 * stored Provider and hands it to newInstance, which invokes the constructor. Because of that,
 * each call creates a separate use case instance.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowRecommandationsUseCase_Factory implements Factory<TmdbGetTvShowRecommandationsUseCase> {
    /**
     * The provider is queried afresh on every get(), never at construction.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowRecommandationsUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowRecommandationsUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowRecommandationsUseCase_Factory(provider);
    }

    public static TmdbGetTvShowRecommandationsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // Plain constructor call, so the result is never null.
        return new TmdbGetTvShowRecommandationsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowRecommandationsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
