package com.raltefen.tmdb.tvshow.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbSearchTVShowUseCase;

import k8.c_2;

/**
 * Supplies the search use case through UseCaseModule. The provider is only stored here, so a null
 * provider fails on the first get(), not at construction.
 */
public final class UseCaseModule_ProvideSearchTVShowFactory implements c_2 {
    private final c_2<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideSearchTVShowFactory(c_2<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideSearchTVShowFactory create(c_2<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideSearchTVShowFactory(provider);
    }

    public static TmdbSearchTVShowUseCase provideSearchTVShow(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbSearchTVShowUseCase provideSearchTVShow = UseCaseModule.INSTANCE.provideSearchTVShow(tmdbTVShowRepository);
        // Every result goes through N2_2.b before it is returned.
        N2_2.b(provideSearchTVShow);
        return provideSearchTVShow;
    }

    @Override
    public TmdbSearchTVShowUseCase get() {
        return provideSearchTVShow(this.repositoryProvider.get());
    }
}
