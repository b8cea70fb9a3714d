package app.movies2

import androidx.room.Embedded
import androidx.room.Relation
import app.data.entity.MovieEntity
import app.data.entity.MovieReleaseDateEntity

/**
 * Movie row with only its release dates, matched on MovieId.
 */
data class MovieJoinReleaseDates(
    @Embedded val movie: MovieEntity,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieReleaseDateDao.Properties.MovieId,
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
)
