package app.api

import app.data.entity.MovieMatchEntity

interface ReviewFinder {
    /**
     * Both the list and its entries may be null; the list is mutable.
     */
    fun getAllForMovie(movieId: Long): MutableList<MovieMatchEntity?>?

    suspend fun insert(match: MovieMatchEntity)
}
