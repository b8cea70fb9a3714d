/*
 * Supplies TmdbGetCollectionDetailsUseCase through UseCaseModule.INSTANCE.provideSearchMovies.
 * Each get() takes a repository from the stored factory and hands it to the static method, which
 * rejects a null result before returning it.
 */
package com.raltefen.tmdb.collections.di;

import dagger.internal.Preconditions;
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;
import com.raltefen.tmdb.collections.domain.usecase.TmdbGetCollectionDetailsUseCase;

import dagger.internal.Factory;

/**
 * Factory for UseCaseModule.provideSearchMovies(TmdbCollectionsRepository)
 *
 * @see TmdbGetCollectionDetailsUseCase
 */
public final class UseCaseModule_ProvideSearchMoviesFactory implements Factory<TmdbGetCollectionDetailsUseCase> {

    private final Factory<TmdbCollectionsRepository> repositoryProvider;

    public UseCaseModule_ProvideSearchMoviesFactory(Factory<TmdbCollectionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseModule_ProvideSearchMoviesFactory create(Factory<TmdbCollectionsRepository> repositoryProvider) {
        return new UseCaseModule_ProvideSearchMoviesFactory(repositoryProvider);
    }

    /**
     * Returns a TmdbGetCollectionDetailsUseCase built from the given repository by the module
     * method of the same name, and can be called without a factory instance.
     */
    public static TmdbGetCollectionDetailsUseCase provideSearchMovies(TmdbCollectionsRepository repository) {
        TmdbGetCollectionDetailsUseCase instance = UseCaseModule.INSTANCE.provideSearchMovies(repository);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public TmdbGetCollectionDetailsUseCase get() {
        // There is no caching, so a new module call happens on each get().
        return provideSearchMovies(repositoryProvider.get());
    }
}
