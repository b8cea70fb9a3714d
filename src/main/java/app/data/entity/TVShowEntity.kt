/*
 * Room table "tvshows" holds one row per show, keyed by tmdbShowId. It mixes fetched metadata
 * (name, dates, vote figures, social ids) with user state such as follow, favorite, notation and
 * review.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The tvshowseasons and mediashow tables point here by tmdbShowId, so a show row has to exist
 * before any of those rows that name it.
 */
@Entity("tvshows")
data class TVShowEntity(
    @PrimaryKey
    val tmdbShowId: Int,
    val languageData: String?,
    val backdropUrl: String?,
    val posterUrl: String?,
    val name: String,
    val description: String,
    val inProduction: Boolean,
    val firstAirDate: String?,
    val totalSeason: Int,
    val totalEpisode: Int,
    val voteCount: Int?,
    val voteAverage: Double?,
    val status: String,
    val follow: Boolean,
    val followDate: Long?,
    val favorite: Boolean,
    val whereivewatch: Int?,
    val notation: Int?,
    val hasDisapear: Boolean,
    val facebookId: String?,
    val instagramId: String?,
    val xId: String?,
    val review: String?,
    val reviewDate: Long?,
    val productionCountries: String?,
    val lastStatusKnow: String?,
    val lastReleaseWarnDate: String?,
    val lastActualisationDate: Long?,
)
