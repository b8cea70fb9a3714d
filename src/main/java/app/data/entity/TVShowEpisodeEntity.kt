/*
 * Room table "tvshowepisodes" holds one row per episode, keyed by tmdbEpisodeId, with its numbers,
 * air date, runtime and vote figures.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Only tmdbSeasonId is a foreign key, so the parent season must be saved first. tmdbTvShowId is a
 * plain column with no constraint behind it.
 */
@Entity(
    tableName = "tvshowepisodes",
    foreignKeys = [
        ForeignKey(
            entity = TVShowSeasonEntity::class,
            parentColumns = ["tmdbSeasonId"],
            childColumns = ["tmdbSeasonId"],
        )]
)
data class TVShowEpisodeEntity(
    @PrimaryKey
    val tmdbEpisodeId: Int,
    val tmdbSeasonId: Int,
    val tmdbTvShowId: Int,
    val languageData: String?,
    val airDate: String?,
    val posterUrl: String?,
    val episodeNumber: Int,
    val seasonNumber: Int,
    val name: String,
    val description: String,
    val runtime: Int,
    val voteCount: Int?,
    val voteAverage: Double?,
    val hasDisapear: Boolean,
    val lastActualisationDate: Long?,
)
