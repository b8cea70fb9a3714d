/*
 * Declares listing MovieMatchEntity rows for a movie id and suspend-handling one.
 */
package app.api

import app.data.entity.MovieMatchEntity

interface ReviewFinder {
    fun findAllFor(movieId: Long): List<MovieMatchEntity>

    suspend fun fetchSuspend(match: MovieMatchEntity)
}
