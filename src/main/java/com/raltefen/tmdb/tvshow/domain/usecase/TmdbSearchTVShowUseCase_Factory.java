package com.raltefen.tmdb.tvshow.domain.usecase;

import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

import k8.c_2;

/**
 * Each get() fetches a repository from the provider and constructs a new use case with it. Nothing
 * is cached between calls.
 */
public final class TmdbSearchTVShowUseCase_Factory implements c_2 {
    private final c_2<TmdbTVShowRepository> tvShowRepositoryProvider;

    public TmdbSearchTVShowUseCase_Factory(c_2<TmdbTVShowRepository> provider) {
        this.tvShowRepositoryProvider = provider;
    }

    public static TmdbSearchTVShowUseCase_Factory create(c_2<TmdbTVShowRepository> provider) {
        return new TmdbSearchTVShowUseCase_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider.
     */
    public static TmdbSearchTVShowUseCase newInstance(TmdbTVShowRepository tmdbTVShowRepository) {
        return new TmdbSearchTVShowUseCase(tmdbTVShowRepository);
    }

    @Override
    public TmdbSearchTVShowUseCase get() {
        return newInstance(this.tvShowRepositoryProvider.get());
    }
}
