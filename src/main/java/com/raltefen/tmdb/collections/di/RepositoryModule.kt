/*
 * Builds the collections repository from the API service and configurator, linking ApiModule's
 * service to UseCaseModule's use case.
 */
package com.raltefen.tmdb.collections.di

import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService
import com.raltefen.tmdb.collections.data.repository.TmdbCollectionsRepositoryImpl
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider

internal object RepositoryModule {
    fun provideCollectionsRepository(api: TmdbCollectionApiService, configuratorProvider: ConfiguratorProvider): TmdbCollectionsRepository {
        // The constructor takes the configurator first and the API second, the reverse of this
        // function's parameter order.
        return TmdbCollectionsRepositoryImpl(configuratorProvider, api)
    }
}
