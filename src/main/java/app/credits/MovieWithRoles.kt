/*
 * Pairs a movie with an optional character name and a sort position.
 */
package app.credits

import app.data.entity.MovieEntity

data class MovieWithRoles(val movie: MovieEntity, val character: String?, val sortOrder: Int)
