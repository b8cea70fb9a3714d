/*
 * Looks up where one movie can be watched by handing its id to the repository, and unlike the
 * other use cases it declares its return type.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetMovieWatchProvidersUseCase(private val repository: TmdbMoviesRepository) {

    suspend fun execute(id: Int): TmdbWatchProvidersResponse =
        repository.getWatchProvidersMovie(id)
}
