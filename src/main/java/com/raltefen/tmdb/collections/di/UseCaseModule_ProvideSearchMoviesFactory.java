package com.raltefen.tmdb.collections.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;
import com.raltefen.tmdb.collections.domain.usecase.TmdbGetCollectionDetailsUseCase;

import k8.c_2;

/**
 * Factory for UseCaseModule.provideSearchMovies(TmdbCollectionsRepository)
 *
 * @see TmdbGetCollectionDetailsUseCase
 */
public final class UseCaseModule_ProvideSearchMoviesFactory implements c_2 {

    /**
     * Despite the provideSearchMovies name, this factory yields a TmdbGetCollectionDetailsUseCase.
     */
    private final c_2<TmdbCollectionsRepository> repositoryProvider;

    public UseCaseModule_ProvideSearchMoviesFactory(c_2<TmdbCollectionsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseModule_ProvideSearchMoviesFactory create(c_2<TmdbCollectionsRepository> repositoryProvider) {
        return new UseCaseModule_ProvideSearchMoviesFactory(repositoryProvider);
    }

    /**
     * Calls UseCaseModule with the repository and passes the result through N2_2.b before handing
     * it back.
     */
    public static TmdbGetCollectionDetailsUseCase provideSearchMovies(TmdbCollectionsRepository repository) {
        TmdbGetCollectionDetailsUseCase instance = UseCaseModule.INSTANCE.provideSearchMovies(repository);
        N2_2.b(instance);
        return instance;
    }

    @Override
    public TmdbGetCollectionDetailsUseCase get() {
        // Resolves the repository anew on every get().
        return provideSearchMovies(repositoryProvider.get());
    }
}
