/*
 * Returns the repository's upcoming movie list, with no page or filter arguments.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbUpcomingMoviesUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute() = repository.getUpcomingMovies()
}
