/*
 * Wires the TV show repository by handing the API service and configurator to its implementation.
 */
package com.raltefen.tmdb.tvshow.di

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService
import com.raltefen.tmdb.tvshow.data.repository.TmdbTVShowRepositoryImpl
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

object RepositoryModule {

    fun provideTVShowRepository(
        api: TmdbTVShowApiService,
        configuratorProvider: ConfiguratorProvider
    ): TmdbTVShowRepository {
        // The implementation takes the configurator first, the reverse of this function's
        // parameter order.
        return TmdbTVShowRepositoryImpl(configuratorProvider, api)
    }
}
