/*
 * Room table that pairs a TMDB movie id with a date, indexed by that date for lookups.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "onedayonemovie",
    indices = [Index(value = ["date_one_movie"])]
)
data class OneDayOneMovieEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "one_day_movie_id") val oneDayMovieId: Int?,
    @ColumnInfo(name = "movie_id") val tmdbMovieId: Int,
    @ColumnInfo(name = "date_one_movie") val dateOneMovie: Long
) {
    /**
     * Leaves the id null so that Room generates it on insert, which spares callers from passing
     * it.
     */
    constructor(tmdbMovieId: Int, dateOneMovie: Long) : this(
        oneDayMovieId = null,
        tmdbMovieId = tmdbMovieId,
        dateOneMovie = dateOneMovie
    )
}
