package com.raltefen.tmdb.tvshow.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTopRatedUseCase;

import k8.c_2;

/**
 * Supplies the top-rated use case through UseCaseModule. The provider is only stored here, so a
 * null provider fails on the first get(), not at construction.
 */
public final class UseCaseModule_ProvideGetTvShowTopRatedFactory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowTopRatedFactory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowTopRatedFactory create(c_2<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowTopRatedFactory(provider);
    }

    public static TmdbGetTvShowTopRatedUseCase provideGetTvShowTopRated(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowTopRatedUseCase provideGetTvShowTopRated = UseCaseModule.INSTANCE.provideGetTvShowTopRated(tmdbTVShowRepository);
        // Every result goes through N2_2.b before it is returned.
        N2_2.b(provideGetTvShowTopRated);
        return provideGetTvShowTopRated;
    }

    @Override
    public TmdbGetTvShowTopRatedUseCase get() {
        return provideGetTvShowTopRated(this.repositoryProvider.get());
    }
}
