/*
 * Serves provider lists for TV shows and movies by running the matching TMDB use case and mapping
 * its result to Provider values with toProviders. Each call runs its use case again; nothing is
 * cached between calls.
 */
package app.configuration.repository

import app.configuration.domain.ConfigRepository
import app.data3.Provider
import app.tmdb.toProviders
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase

class ConfigRepositoryImpl(
    tmdbGetGenresMovieUseCase: TmdbGetGenresMovieUseCase,
    tmdbGetGenresTvShowUseCase: TmdbGetGenresTvShowUseCase,
    private val tmdbGetProvidersMovieUseCase: TmdbGetProvidersMovieUseCase,
    private val tmdbGetProvidersTvShowUseCase: TmdbGetProvidersShowUseCase,
) : ConfigRepository {

    /**
     * Suspends until the TV-show use case finishes; anything that use case throws reaches the
     * caller, since nothing here catches it.
     */
    override suspend fun getProvidersTvShow(): List<Provider> {
        val data = tmdbGetProvidersTvShowUseCase.execute()
        return data.toProviders()
    }

    override suspend fun getProvidersMovie(): List<Provider> {
        val data = tmdbGetProvidersMovieUseCase.execute()
        return data.toProviders()
    }
}
