/*
 * Implements the collections repository by forwarding each request to the API service and adding
 * the language from the configurator, so callers pass only an id.
 */
package com.raltefen.tmdb.collections.data.repository

import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository
import com.raltefen.tmdb.common.data.model.TmdbCollectionDetails
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider

class TmdbCollectionsRepositoryImpl(private val configurator: ConfiguratorProvider, private val api: TmdbCollectionApiService):
    TmdbCollectionsRepository {

    /**
     * apiLanguage is read on each call, so a changed value is used by the next request.
     */
    override suspend fun getCollectionDetails(collectionId: Int): TmdbCollectionDetails {
        return api.getCollectionDetails(collectionId, configurator.apiLanguage)
    }

}
