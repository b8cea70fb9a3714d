/*
 * Builds the people repository. It takes the API first, but the constructor wants the configurator
 * first, so the arguments are swapped here on purpose.
 */
package com.raltefen.tmdb.people.di

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService
import com.raltefen.tmdb.people.data.repository.TmdbPeoplesRepositoryImpl
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository

object RepositoryModule {
    fun providePeoplesRepository(
        api: TmdbPeopleApiService,
        configuratorProvider: ConfiguratorProvider
    ): TmdbPeoplesRepository = TmdbPeoplesRepositoryImpl(configuratorProvider, api)
}
