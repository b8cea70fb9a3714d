/*
 * Supplies a TmdbGetTvShowsSimilarUseCase to the Dagger graph. get() first asks the stored
 * repository factory for a repository, then has UseCaseModule.INSTANCE build the use case from it
 * and checks the result for null. Nothing is cached, so repeated calls repeat that path.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowsSimilarUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideGetTvShowsSimilarFactory implements Factory<TmdbGetTvShowsSimilarUseCase> {
    /**
     * Resolved on every get() call rather than once at construction.
     */
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideGetTvShowsSimilarFactory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideGetTvShowsSimilarFactory create(Factory<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideGetTvShowsSimilarFactory(provider);
    }

    /**
     * Callable on its own with an existing repository, bypassing the stored factory entirely.
     */
    public static TmdbGetTvShowsSimilarUseCase provideGetTvShowsSimilar(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbGetTvShowsSimilarUseCase provideGetTvShowsSimilar = UseCaseModule.INSTANCE.provideGetTvShowsSimilar(tmdbTVShowRepository);
        // Guards against a null coming out of the module method by throwing instead of returning
        // it.
        Preconditions.checkNotNullFromProvides(provideGetTvShowsSimilar);
        return provideGetTvShowsSimilar;
    }

    @Override
    public TmdbGetTvShowsSimilarUseCase get() {
        return provideGetTvShowsSimilar(this.repositoryProvider.get());
    }
}
