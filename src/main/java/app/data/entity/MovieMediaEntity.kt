/*
 * Room table of media files attached to a movie, each with its type, file path and aspect ratio,
 * indexed so lookups by type or movie are cheap.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data3.MediaType

@Entity(
    tableName = "mediamovie",
    indices = [Index(value = ["type"]), Index(value = ["movie_id"])]
)
/**
 * mediaId is supplied by the caller rather than generated, so it must be unique across the rows of
 * every movie.
 */
data class MovieMediaEntity (
    @PrimaryKey @ColumnInfo(name = "media_id") val mediaId: Long,
    @ColumnInfo(name = "movie_id") val tmdbMovieId: Int,
    @ColumnInfo(name = "type") val type: MediaType,
    @ColumnInfo(name = "file_path") val path: String,
    @ColumnInfo(name = "ratio") val ratio: Float
)
