/*
 * Data holder for one movie; only releaseDate may be null.
 */
package app.match

data class MovieState(
  val tmdbId: Int,
  val posterUrl: String,
  val name: String,
  val description: String,
  val releaseDate: String?,
  val genres: ArrayList<String>,
)
