package com.raltefen.tmdb.collections.domain.usecase;

import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;

import k8.c_2;

/**
 * Constructs TmdbGetCollectionDetailsUseCase directly rather than through UseCaseModule. Each
 * get() yields a new use case built from the current repository provider value.
 */
public final class TmdbGetCollectionDetailsUseCase_Factory implements c_2 {
    private final c_2<TmdbCollectionsRepository> repositoryProvider;

    public TmdbGetCollectionDetailsUseCase_Factory(c_2<TmdbCollectionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TmdbGetCollectionDetailsUseCase_Factory create(c_2<TmdbCollectionsRepository> repositoryProvider) {
        return new TmdbGetCollectionDetailsUseCase_Factory(repositoryProvider);
    }

    public static TmdbGetCollectionDetailsUseCase newInstance(TmdbCollectionsRepository repository) {
        return new TmdbGetCollectionDetailsUseCase(repository);
    }

    @Override
    public TmdbGetCollectionDetailsUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
