/*
 * Declares passing in one OneDayOneMovieEntity and listing all of them.
 */
package app.api

import app.data.entity.OneDayOneMovieEntity

interface MovieSource {
    fun fetchMovie(movie: OneDayOneMovieEntity)

    fun getMovies(): List<OneDayOneMovieEntity>
}
