/*
 * An action that carries a movie's id and name for watching it.
 */
package app.movies.towatch

import app.common.BaseActions

data class WatchMovie(val tmdbId: Int, val name:String): BaseActions
