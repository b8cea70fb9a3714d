/*
 * Wraps the repository's discover query so callers can filter movies by genre, excluded genre,
 * people, watch providers or companies, with the same defaults as the repository.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

/**
 * Each argument is passed by name because several of them share the type String?, so a positional
 * call could silently send a value to the wrong filter.
 */
class TmdbGetMovieDiscoverUseCase(private val repository: TmdbMoviesRepository) {

    /**
     * withWatchMonetizationTypes is not exposed here, so the repository default of null always applies.
     */
    suspend fun execute(
        page: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        withGenres: String? = null,
        withoutGenres: String? = null,
        withPeople: String? = null,
        withWatchProviders: String? = null,
        withCompanies: String? = null
    ) = repository.getDiscoverMovie(
        page = page,
        includeAdult = includeAdult,
        sortBy = sortBy,
        withGenres = withGenres,
        withoutGenres = withoutGenres,
        withPeople = withPeople,
        withWatchProviders = withWatchProviders,
        withCompanies = withCompanies
    )
}
