/*
 * Room table that logs a dated state value against a TMDB movie id; Room generates the row id, so
 * new rows pass null for it.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "moviematch",
    indices = [Index(value = ["date"])]
)
data class MovieMatchEntity (
    @PrimaryKey(autoGenerate = true) val movieMatchId: Int?,
    @ColumnInfo(name = "match_movie_id") val tmdbMovieId: Int,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "state") val state: Int
)
