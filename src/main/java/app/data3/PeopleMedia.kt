/*
 * Room entity in people_media_table describing one person, keyed by a TMDB person id that the
 * caller supplies rather than one generated by Room.
 */
package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "people_media_table",
)
/**
 * isCast, isCrew and isGuest are separate booleans, so more than one can be true for a row.
 * follow, biography, birthday, deathday and the update_date column have defaults, so callers may
 * omit them.
 */
data class PeopleMedia(
    /**
     * ID de la personne sur TMDB.
     */
    @PrimaryKey(autoGenerate = false) @ColumnInfo val tmdbPeopleId: Int,

    /**
     * Nom de la personne.
     */
    @ColumnInfo(name = "name") val name: String,

    @ColumnInfo(name = "follow") var follow: Boolean = false,

    @ColumnInfo(name = "biography") var biography: String? = null,
    @ColumnInfo(name = "birthday") var birthday: String? = null,
    @ColumnInfo(name = "deathday") var deathday: String? = null,

    /**
     * URL vers l'image profil de la personne.
     */
    @ColumnInfo var posterUrl: String?,

    @ColumnInfo var gender: Int?,

    @ColumnInfo var character: String?,

    @ColumnInfo var isCast: Boolean,

    @ColumnInfo var isCrew: Boolean,

    @ColumnInfo var isGuest: Boolean,

    @ColumnInfo var sortOrder: Int,

    @ColumnInfo(name = "update_date") var lastActualisationDate: Long? = null,
) {
}
