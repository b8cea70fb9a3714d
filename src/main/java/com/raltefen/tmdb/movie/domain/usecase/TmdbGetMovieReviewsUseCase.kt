/*
 * Passes a movie id plus an optional page and language to the repository's reviews call,
 * forwarding nulls as they are.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetMovieReviewsUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute(id: Int, page: Int? = null, language: String? = null) =
        repository.getMovieReviews(id, page, language)
}
