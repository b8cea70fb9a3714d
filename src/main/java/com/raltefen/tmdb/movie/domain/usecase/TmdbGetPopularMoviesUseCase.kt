/*
 * Requests one page of popular movies and uses page 1 when no page is given.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetPopularMoviesUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute(page: Int = 1) = repository.getPopularMovies(page)
}
