/*
 * Passes the id straight to the repository without catching anything, so network and parsing
 * exceptions reach the caller of execute.
 */
package com.raltefen.tmdb.collections.domain.usecase

import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository
import com.raltefen.tmdb.common.data.model.TmdbCollectionDetails

class TmdbGetCollectionDetailsUseCase(private val repository: TmdbCollectionsRepository) {
    suspend fun execute(collectionId: Int): TmdbCollectionDetails
    {
        return repository.getCollectionDetails(collectionId)
    }
}
