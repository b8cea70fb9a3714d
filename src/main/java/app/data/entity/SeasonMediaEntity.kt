/*
 * Room table "mediaseason" holds media rows for a season, each keyed by mediaId and carrying a
 * MediaType, a path and a ratio.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data3.MediaType

/**
 * The foreign key requires tmdbSeasonId to match a stored tvshowseasons row, so the season must be
 * inserted first.
 */
@Entity(
    tableName = "mediaseason",
    foreignKeys = [
        ForeignKey(
            entity = TVShowSeasonEntity::class,
            parentColumns = ["tmdbSeasonId"],
            childColumns = ["tmdbSeasonId"],
        )
    ],
    indices = [Index("mediaId"), Index("tmdbSeasonId")]
)
data class SeasonMediaEntity(
    @PrimaryKey
    val mediaId: Long,
    val tmdbSeasonId: Int,
    val type: MediaType,
    val path: String,
    val ratio: Float
)
