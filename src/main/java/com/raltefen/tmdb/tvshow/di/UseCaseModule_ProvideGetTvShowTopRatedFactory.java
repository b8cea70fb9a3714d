/*
 * Supplies a TmdbGetTvShowTopRatedUseCase to the Dagger graph by taking a repository from another
 * factory and passing it to UseCaseModule.INSTANCE. Each get() asks the repository factory again
 * and calls the module again, and this class keeps no result of its own between calls.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTopRatedUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetTvShowTopRatedFactory implements Factory<TmdbGetTvShowTopRatedUseCase> {
    /**
     * Kept as a factory rather than a repository, so the repository is only resolved when get()
     * runs and not when this class is built.
     */
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowTopRatedFactory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowTopRatedFactory create(Factory<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowTopRatedFactory(provider);
    }

    public static TmdbGetTvShowTopRatedUseCase provideGetTvShowTopRated(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowTopRatedUseCase provideGetTvShowTopRated = UseCaseModule.INSTANCE.provideGetTvShowTopRated(tmdbTVShowRepository);
        // A null from the module method stops here with an exception, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(provideGetTvShowTopRated);
        return provideGetTvShowTopRated;
    }

    @Override
    public TmdbGetTvShowTopRatedUseCase get() {
        return provideGetTvShowTopRated(this.repositoryProvider.get());
    }
}
