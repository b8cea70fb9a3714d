/*
 * Domain contract for loading one collection's details by id, without exposing language or
 * transport.
 */
package com.raltefen.tmdb.collections.domain.repository

import com.raltefen.tmdb.common.data.model.TmdbCollectionDetails

interface TmdbCollectionsRepository {
    suspend fun getCollectionDetails(collectionId: Int): TmdbCollectionDetails
}
