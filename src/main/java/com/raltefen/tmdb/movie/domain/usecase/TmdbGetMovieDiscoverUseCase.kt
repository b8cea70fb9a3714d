package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetMovieDiscoverUseCase(private val repository: TmdbMoviesRepository) {

    /**
     * watchRegion is not exposed here, so the repository default of null always applies.
     * releaseDate defaults to null here even though the repository requires it.
     */
    suspend fun execute(
        year: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        withGenres: String? = null,
        withoutGenres: String? = null,
        releaseDate: String? = null,
        region: String? = null,
        withWatchProviders: String
    ) = repository.getDiscoverMovie(
        year = year,
        includeAdult = includeAdult,
        sortBy = sortBy,
        withGenres = withGenres,
        withoutGenres = withoutGenres,
        releaseDate = releaseDate,
        region = region,
        withWatchProviders = withWatchProviders
    )
}
