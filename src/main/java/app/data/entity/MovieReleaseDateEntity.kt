/*
 * Room table of release dates for movies; several rows may share one movie id, and the movie_id
 * index lets all of a film's dates be fetched together.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "moviereleasedate",
    indices = [Index(value = ["movie_id"])]
)
data class MovieReleaseDateEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "movie_release_date_id") val releaseDateId: Int?,
    @ColumnInfo(name = "movie_id") val tmdbMovieId: Int,
    @ColumnInfo(name = "date") val releaseDate: String,
    @ColumnInfo(name = "release_type") val releaseType: Int,
    @ColumnInfo(name = "note") val note: String?
)
