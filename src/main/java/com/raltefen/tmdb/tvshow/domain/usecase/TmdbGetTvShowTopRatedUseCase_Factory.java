package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import dagger.internal.Factory;

/**
 * Each get() fetches a repository from the provider and constructs a new use case with it. Nothing
 * is cached between calls.
 */
public final class TmdbGetTvShowTopRatedUseCase_Factory implements Factory<TmdbGetTvShowTopRatedUseCase> {
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public TmdbGetTvShowTopRatedUseCase_Factory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TmdbGetTvShowTopRatedUseCase_Factory create(Factory<TmdbTVShowRepository> provider) {
        return new TmdbGetTvShowTopRatedUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbGetTvShowTopRatedUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbGetTvShowTopRatedUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbGetTvShowTopRatedUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
