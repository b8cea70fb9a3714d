/*
 * Supplies a TmdbGetTvShowTrendingUseCase to the Dagger graph. It takes a repository from another
 * factory and passes it to UseCaseModule.INSTANCE. Every get() repeats both steps, because nothing
 * here is stored beyond the repository factory itself.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTrendingUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetTvShowTrendingFactory implements Factory<TmdbGetTvShowTrendingUseCase> {
    /**
     * Holds the factory, not a repository, so the lookup is delayed until each get() call.
     */
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowTrendingFactory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowTrendingFactory create(Factory<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowTrendingFactory(provider);
    }

    /**
     * Static so that code already holding a repository can obtain the use case without building
     * this factory.
     */
    public static TmdbGetTvShowTrendingUseCase provideGetTvShowTrending(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowTrendingUseCase provideGetTvShowTrending = UseCaseModule.INSTANCE.provideGetTvShowTrending(tmdbTVShowRepository);
        // Throws when the module hands back null, so get() can only return a non-null use case.
        Preconditions.checkNotNullFromProvides(provideGetTvShowTrending);
        return provideGetTvShowTrending;
    }

    @Override
    public TmdbGetTvShowTrendingUseCase get() {
        return provideGetTvShowTrending(this.repositoryProvider.get());
    }
}
