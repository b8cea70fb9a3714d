/*
 * Builds TmdbGetCollectionDetailsUseCase objects by calling the constructor directly with a
 * repository taken from the stored provider on each get(). The module-based factory for the same
 * type goes through UseCaseModule instead.
 */
package com.raltefen.tmdb.collections.domain.usecase;

import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TmdbGetCollectionDetailsUseCase_Factory implements Factory<TmdbGetCollectionDetailsUseCase> {
    private final Provider<TmdbCollectionsRepository> repositoryProvider;

    public TmdbGetCollectionDetailsUseCase_Factory(Provider<TmdbCollectionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TmdbGetCollectionDetailsUseCase_Factory create(Provider<TmdbCollectionsRepository> repositoryProvider) {
        return new TmdbGetCollectionDetailsUseCase_Factory(repositoryProvider);
    }

    /**
     * Passes the repository straight to the constructor and returns a new object on each call.
     */
    public static TmdbGetCollectionDetailsUseCase newInstance(TmdbCollectionsRepository repository) {
        return new TmdbGetCollectionDetailsUseCase(repository);
    }

    @Override
    public TmdbGetCollectionDetailsUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
