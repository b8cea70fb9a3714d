package com.raltefen.tmdb.tvshow.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowsSimilarUseCase;

import k8.c_2;

/**
 * Supplies the similar-shows use case through UseCaseModule. The provider is only stored here, so
 * a null provider fails on the first get(), not at construction.
 */
public final class UseCaseModule_ProvideGetTvShowsSimilarFactory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowsSimilarFactory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowsSimilarFactory create(c_2<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowsSimilarFactory(provider);
    }

    public static TmdbGetTvShowsSimilarUseCase provideGetTvShowsSimilar(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowsSimilarUseCase provideGetTvShowsSimilar = UseCaseModule.INSTANCE.provideGetTvShowsSimilar(tmdbTVShowRepository);
        // Every result goes through N2_2.b before it is returned.
        N2_2.b(provideGetTvShowsSimilar);
        return provideGetTvShowsSimilar;
    }

    @Override
    public TmdbGetTvShowsSimilarUseCase get() {
        return provideGetTvShowsSimilar(this.repositoryProvider.get());
    }
}
