package app.configuration.domain

import app.data3.Provider

/**
 * The watch providers TMDB offers for TV shows and for movies (implemented by
 * ConfigRepositoryImpl).
 */
interface ConfigRepository {
    suspend fun getProvidersTvShow(): List<Provider>

    suspend fun getProvidersMovie(): List<Provider>
}
