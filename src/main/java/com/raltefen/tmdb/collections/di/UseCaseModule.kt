/*
 * Creates the collection-details use case on top of the repository, the last step in the
 * collections wiring.
 */
package com.raltefen.tmdb.collections.di

import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository
import com.raltefen.tmdb.collections.domain.usecase.TmdbGetCollectionDetailsUseCase

internal object UseCaseModule {
    fun provideSearchMovies(repository: TmdbCollectionsRepository): TmdbGetCollectionDetailsUseCase {
        return TmdbGetCollectionDetailsUseCase(repository)
    }
}
