/*
 * Room result type that pairs a MovieEntity with each MovieReleaseDateEntity whose tmdbMovieId
 * equals the movie's, loaded by a second query.
 */
package app.movies2

import androidx.room.Embedded
import androidx.room.Relation
import app.data.entity.MovieEntity
import app.data.entity.MovieReleaseDateEntity

data class MovieJoinReleaseDates(
    @Embedded val movie: MovieEntity,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "tmdbMovieId",
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
)
