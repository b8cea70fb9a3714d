/*
 * Room table of dated viewing entries; because movie_id is not unique, one movie may have many
 * rows, each with a generated id.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "moviewatch",
    indices = [Index(value = ["movie_id"])]
)
data class MovieWatchEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "movie_watch_id") val visibilityId : Int?,
    @ColumnInfo(name = "movie_id") val movieId : Int,
    @ColumnInfo(name = "date_visibility") val dateVisibility: Long
)
