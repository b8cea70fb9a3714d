/*
 * Sends the query string unchanged to the repository's movie search and returns its response.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbSearchMovieUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute(query: String) = repository.searchMovie(query)
}
