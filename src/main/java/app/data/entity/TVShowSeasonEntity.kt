/*
 * Room table "tvshowseasons" holds one row per season, keyed by tmdbSeasonId, with seasonNumber,
 * totalEpisode and a specialNotification flag.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * tmdbShowId must name an existing tvshows row. Episodes and mediaseason rows in turn reference
 * this table, so the insert order is show, then season, then children.
 */
@Entity(
    tableName = "tvshowseasons",
    foreignKeys = [
        ForeignKey(
            entity = TVShowEntity::class,
            parentColumns = ["tmdbShowId"],
            childColumns = ["tmdbShowId"],
        )]
)
data class TVShowSeasonEntity(
    @PrimaryKey
    val tmdbSeasonId: Int,
    val languageData: String?,
    val tmdbShowId: Int,
    val posterUrl: String?,
    val firstAirDate: String?,
    val name: String,
    val description: String,
    val seasonNumber: Int,
    val totalEpisode: Int,
    val voteAverage: Double?,
    val hasDisapear: Boolean,
    val specialNotification: Boolean,
    val lastReleaseWarnDate: String?,
    val lastActualisationDate: Long?,
)
