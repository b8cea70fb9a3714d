/*
 * Requests one page of top-rated movies from the repository and defaults to the first page.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetTopRatedMoviesUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute(page: Int = 1) = repository.getTopRatedMovies(page)
}
