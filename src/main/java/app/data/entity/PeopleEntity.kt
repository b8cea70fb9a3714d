/*
 * Room table storing one row per person, keyed by TMDB id, with fetched profile data, social
 * handles, and the user's follow and death-alert flags.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each index covers one column, so queries that filter or sort on birthday, follow date or one of
 * the flag columns can use it; writes keep all five indices up to date.
 */
@Entity(
    tableName = "peoples",
    indices = [
        Index(value = ["has_disapear"]),
        Index(value = ["birthday"]),
        Index(value = ["follow"]),
        Index(value = ["already_warn_death"]),
        Index(value = ["follow_date"])
    ]
)
/**
 * Most fields default to null or false, so a row can be built from only id, name, follow,
 * posterUrl and gender. Here lang defaults to null rather than "fr", and these defaults apply only
 * in Kotlin construction, not when Room reads a row.
 */
data class PeopleEntity (
    @PrimaryKey @ColumnInfo(name = "tmdb_people_id") val tmdbPeopleId : Int,
    @ColumnInfo(name = "lang") val languageData: String? = null,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "follow") val follow : Boolean,
    @ColumnInfo(name = "follow_date") val followDate : Long? = null,
    @ColumnInfo(name = "biography") val biography: String? = null,
    @ColumnInfo(name = "birthday") val birthday: String? = null,
    @ColumnInfo(name = "deathday") val deathday: String? = null,
    @ColumnInfo(name = "poster_url") val posterUrl: String?,
    @ColumnInfo(name = "gender") val gender: Int?,
    @ColumnInfo(name = "has_disapear") val hasDisapear: Boolean = false,
    @ColumnInfo(name = "facebook_id") val facebookId: String? = null,
    @ColumnInfo(name = "instagram_id") val instagramId: String? = null,
    @ColumnInfo(name = "x_id") val xId: String? = null,
    @ColumnInfo(name = "tiktok_id") val tiktokId: String? = null,
    @ColumnInfo(name = "youtube_id") val youtubeId: String? = null,
    @ColumnInfo(name = "already_warn_death") val alreadyWarnDeath: Boolean = false,
    @ColumnInfo(name = "last_actualisation_date") val lastActualisationDate: Long? = null
)
