/*
 * Creates the movie repository from the API service and configurator, returning a new
 * TmdbMoviesRepositoryImpl on each call.
 */
package com.raltefen.tmdb.movie.di

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService
import com.raltefen.tmdb.movie.data.repository.TmdbMoviesRepositoryImpl
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

object RepositoryModule {

    fun provideMoviesRepository(api: TmdbMovieApiService, configuratorProvider: ConfiguratorProvider
    ): TmdbMoviesRepository {
        // The constructor takes the configurator first, the reverse of this function's parameter
        // order.
        return TmdbMoviesRepositoryImpl(configuratorProvider, api)
    }
}
