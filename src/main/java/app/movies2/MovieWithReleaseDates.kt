/*
 * Room result type that joins one MovieEntity to its MovieReleaseDateEntity rows by tmdbMovieId; a
 * movie without release dates gets an empty list.
 */
package app.movies2

import androidx.room.Embedded
import androidx.room.Relation
import app.data.entity.MovieEntity
import app.data.entity.MovieReleaseDateEntity

data class MovieWithReleaseDates(
    @Embedded
    val movie: MovieEntity,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "tmdbMovieId",
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
)
