/*
 * Forwards a movie id and an optional language to the repository's details lookup and returns the
 * result unchanged.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetMovieDetailsUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute(id: Int, language: String? = null) =
        repository.getMovieDetails(id, language)
}
