/*
 * Pulls genre and watch-provider lists for movies and TV shows from the TMDB use cases and writes
 * them to local stores. retrieveGenres merges both genre lists, tags each genre by where it
 * appears and saves them through ReviewLists. retrieveProviders merges both provider lists, checks
 * them against the ids ReviewGroups reports as active, and splits them between setActive and
 * setDeleted.
 */
package app.retrieval

import app.api.ReviewGroups
import app.api.ReviewLists

import app.data.entity.Genre as GenreEntity
import app.data.entity.ProviderEntity
import app.data3.Provider

import app.tmdb.toGenres
import app.tmdb.toProviders

import app.util.immutableCopy

import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase

class RetrievedImportantDataUseCase(
    private val tmdbGetGenresMovieUseCase: TmdbGetGenresMovieUseCase,
    private val tmdbGetGenresTvShowUseCase: TmdbGetGenresTvShowUseCase,
    private val tmdbGetProvidersMovieUseCase: TmdbGetProvidersMovieUseCase,
    private val tmdbGetProvidersTvShowUseCase: TmdbGetProvidersShowUseCase,
    private val dbGenresRepository: ReviewLists,
    private val dbProviderRepository: ReviewGroups
) {
    suspend fun retrieveGenres() {
        val genresListMoviesTmdb = tmdbGetGenresMovieUseCase.execute().toGenres()
        val genresListTvShowsTmdb = tmdbGetGenresTvShowUseCase.execute().toGenres()

        val moviesInUseGenres = genresListMoviesTmdb.map { it to "movie" }.toSet()
        val tvshowsInUseGenres = genresListTvShowsTmdb.map { it to "tvshow" }.toSet()

        val inUseGenres = moviesInUseGenres + tvshowsInUseGenres

        // Grouping by genre gives a genre from both endpoints ["movie", "tvshow"], and a
        // movie-only one ["movie"].
        val genreGroupMap = inUseGenres
            .groupBy { it.first }
            .mapValues { (_, pairs) -> pairs.map { it.second } }

        val genreGroupList = genreGroupMap.map { (genre, groups) ->
            // A genre present for both movies and TV shows is stored as "common"
            val groupName = when {
                "movie" in groups && "tvshow" in groups -> "common"
                else -> groups.first()
            }

            GenreEntity(
                name = genre.name,
                tmdbGenreId = genre.tmdbGenreId,
                genreType = groupName
            )
        }

        if (genreGroupList.isEmpty()) {
            return
        }

        dbGenresRepository.saveLists(
            ArrayList(genreGroupList)
        )

        return
    }

    suspend fun retrieveProviders() {
        val providersFromMovies = tmdbGetProvidersMovieUseCase.execute().toProviders()
        val providersFromTvShows = tmdbGetProvidersTvShowUseCase.execute().toProviders()

        // The set drops providers returned by both the movie and TV endpoints before comparing.
        val inUseProviders = (providersFromMovies + providersFromTvShows)
            .toSet().toList()
            .immutableCopy()

        // Ids of the providers the store currently reports as active.
        val deletedProviderIds = dbProviderRepository.getActive().map { it.tmdbProviderId }.toSet()

        // partition puts matches first, so fetched providers already active in the store go to
        // setDeleted and the rest to setActive; with stored ids {8} and fetched ids {8, 9}, 9 is
        // set active and 8 is set deleted.
        val deletedAndActiveMap = inUseProviders.partition { it.tmdbProviderId in deletedProviderIds }

        val activeProviders = deletedAndActiveMap.second
        val deletedProviders = deletedAndActiveMap.first

        if (activeProviders.isNotEmpty()) {
            dbProviderRepository.setActive(activeProviders)
        }

        if (deletedProviders.isEmpty()) {
            return
        }

        dbProviderRepository.setDeleted(
            deletedProviders
        )

        return
    }
}

// The providers are stored as provider entities.
private fun ReviewGroups.setActive(providers: List<Provider>) = setActive(providers.map { ProviderEntity(it.name, it.tmdbProviderId, it.logoUrl) })
/**
 * Same mapping as setActive, but the converted list goes to the store's setDeleted.
 */
private fun ReviewGroups.setDeleted(providers: List<Provider>) = setDeleted(providers.map { ProviderEntity(it.name, it.tmdbProviderId, it.logoUrl) })
