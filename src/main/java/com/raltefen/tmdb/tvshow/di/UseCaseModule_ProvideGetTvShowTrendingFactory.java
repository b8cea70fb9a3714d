package com.raltefen.tmdb.tvshow.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTrendingUseCase;

import k8.c_2;

/**
 * Supplies the trending use case through UseCaseModule. The provider is only stored here, so a
 * null provider fails on the first get(), not at construction.
 */
public final class UseCaseModule_ProvideGetTvShowTrendingFactory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowTrendingFactory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowTrendingFactory create(c_2<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowTrendingFactory(provider);
    }

    public static TmdbGetTvShowTrendingUseCase provideGetTvShowTrending(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowTrendingUseCase provideGetTvShowTrending = UseCaseModule.INSTANCE.provideGetTvShowTrending(tmdbTVShowRepository);
        // Every result goes through N2_2.b before it is returned.
        N2_2.b(provideGetTvShowTrending);
        return provideGetTvShowTrending;
    }

    @Override
    public TmdbGetTvShowTrendingUseCase get() {
        return provideGetTvShowTrending(this.repositoryProvider.get());
    }
}
