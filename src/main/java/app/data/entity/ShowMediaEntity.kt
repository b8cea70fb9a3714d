/*
 * Room table "mediashow" holds media rows for a show, each keyed by mediaId and carrying a
 * MediaType, a path and a ratio.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data3.MediaType

/**
 * The foreign key requires tmdbShowId to match a stored tvshows row, so the show must be inserted
 * before its media.
 */
@Entity(
    tableName = "mediashow",
    foreignKeys = [
        ForeignKey(
            entity = TVShowEntity::class,
            parentColumns = ["tmdbShowId"],
            childColumns = ["tmdbShowId"],
        )
    ],
    indices = [Index("mediaId"), Index("tmdbShowId")]
)
data class ShowMediaEntity(
    @PrimaryKey
    val mediaId: Long,
    val tmdbShowId: Int,
    val type: MediaType,
    val path: String,
    val ratio: Float
)
