/*
 * Builds a TmdbGetTvShowEpisodeDetailsUseCase for Dagger by feeding a repository from a
 * javax.inject Provider into its constructor. Each get() asks the provider again and returns a
 * newly constructed use case. newInstance serves callers that already hold a repository.
 */
package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetTvShowEpisodeDetailsUseCase_Factory implements Factory<TmdbGetTvShowEpisodeDetailsUseCase> {
    /**
     * Read on each get() call rather than at construction, so the repository lookup is deferred.
     */
    private final Provider<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowEpisodeDetailsUseCase_Factory(Provider<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowEpisodeDetailsUseCase_Factory create(Provider<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowEpisodeDetailsUseCase_Factory(provider);
    }

    public static TmdbGetTvShowEpisodeDetailsUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowEpisodeDetailsUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowEpisodeDetailsUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
