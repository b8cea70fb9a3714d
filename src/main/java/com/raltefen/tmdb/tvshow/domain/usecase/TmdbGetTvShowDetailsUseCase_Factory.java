/*
 * Builds a TmdbGetTvShowDetailsUseCase for Dagger by calling its constructor with a repository
 * taken from a javax.inject Provider. Each get() asks the provider again and constructs a new use
 * case. newInstance lets code that already has a repository skip the provider.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowDetailsUseCase_Factory implements Factory<TmdbGetTvShowDetailsUseCase> {
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowDetailsUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowDetailsUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowDetailsUseCase_Factory(provider);
    }

    public static TmdbGetTvShowDetailsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        // No null check is needed, because a constructor call cannot yield null.
        return new TmdbGetTvShowDetailsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowDetailsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
