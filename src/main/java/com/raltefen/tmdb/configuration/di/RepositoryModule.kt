/*
 * Wires the API service and the configurator into the repository implementation and exposes it
 * only through its interface.
 */
package com.raltefen.tmdb.configuration.di

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService
import com.raltefen.tmdb.configuration.data.repository.TmdbConfigRepositoryImpl
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository

object RepositoryModule {
	fun provideConfigRepository(
		api: TmdbConfigApiService,
		configuratorProvider: ConfiguratorProvider
	): TmdbConfigRepository {
		// The constructor takes the configurator first, which is the reverse of this function's
		// parameter order.
		return TmdbConfigRepositoryImpl(configuratorProvider, api)
	}
}
