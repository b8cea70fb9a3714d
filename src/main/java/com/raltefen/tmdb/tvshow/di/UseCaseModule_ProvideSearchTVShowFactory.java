/*
 * Supplies a TmdbSearchTVShowUseCase to the Dagger graph. It does so by getting a repository from
 * a stored factory and passing it to UseCaseModule.INSTANCE.provideSearchTVShow. get() repeats
 * that on each call, since no result is kept here.
 */
package com.raltefen.tmdb.tvshow.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbSearchTVShowUseCase;

import dagger.internal.Factory;

public final class UseCaseModule_ProvideSearchTVShowFactory implements Factory<TmdbSearchTVShowUseCase> {
    /**
     * A factory rather than a repository, so the repository is fetched fresh at each get().
     */
    private final Factory<TmdbTVShowRepository> repositoryProvider;

    public UseCaseModule_ProvideSearchTVShowFactory(Factory<TmdbTVShowRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static UseCaseModule_ProvideSearchTVShowFactory create(Factory<TmdbTVShowRepository> provider) {
        return new UseCaseModule_ProvideSearchTVShowFactory(provider);
    }

    public static TmdbSearchTVShowUseCase provideSearchTVShow(TmdbTVShowRepository tmdbTVShowRepository) {
        TmdbSearchTVShowUseCase provideSearchTVShow = UseCaseModule.INSTANCE.provideSearchTVShow(tmdbTVShowRepository);
        // Throws if the module returned null, so a null use case never escapes get().
        Preconditions.checkNotNullFromProvides(provideSearchTVShow);
        return provideSearchTVShow;
    }

    @Override
    public TmdbSearchTVShowUseCase get() {
        return provideSearchTVShow(this.repositoryProvider.get());
    }
}
