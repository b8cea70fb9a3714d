/*
 * Exposes the repository's now-playing list, taking no page or other arguments.
 */
package com.raltefen.tmdb.movie.domain.usecase

import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

class TmdbGetPlayingNowMoviesUseCase(private val repository: TmdbMoviesRepository) {
    suspend fun execute() = repository.getPlayingNowMovies()
}
