/*
 * Defines the Room table that stores one row per movie, keyed by its TMDB id. Each row holds both
 * the fetched details and the user's own follow, rating, review and alert state. The nullable
 * Long, Int and String columns let a row exist before every detail is known, while the three
 * Boolean columns always carry a value.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each index covers a single flag or alert column, so queries that filter on one of them, such as
 * followed or disappeared movies, can skip a full table scan; every insert or update also
 * maintains all of them.
 */
@Entity(
    tableName = "movies",
    indices = [
        Index(value = ["follow"]),
        Index(value = ["has_disapear"]),
        Index(value = ["watched"]),
        Index(value = ["favorite"]),
        Index(value = ["last_release_warn"])
    ]
)
/**
 * The "fr" default for lang applies only when Kotlin code leaves the argument out. When reading,
 * Room passes the stored value, so a null column stays null. Because tmdbMovieId is the primary
 * key, a second row with the same id conflicts on insert.
 */
data class MovieEntity(
    @PrimaryKey @ColumnInfo(name = "tmdb_movie_id") val tmdbMovieId: Int, // Id utilisé pour appeler la bdd de TMDB
    @ColumnInfo(name = "lang") val languageData: String? = "fr",
    @ColumnInfo(name = "poster_url") val posterUrl: String?,
    @ColumnInfo(name = "backdrop_url") val backdropUrl: String?,
    @ColumnInfo(name = "movie_name") val name: String,
    @ColumnInfo(name = "plot") val description: String,
    @ColumnInfo(name = "follow") val follow : Boolean,
    @ColumnInfo(name = "follow_date") val followDate : Long?,
    @ColumnInfo(name = "watched") val favorite: Boolean,
    @ColumnInfo(name = "budget") val budget: Long?,
    @ColumnInfo(name = "revenue") val revenue: Long?,
    @ColumnInfo(name = "original_language") val originalLanguage : String?,
    @ColumnInfo(name = "release_date_default_country") val releaseDate: String?,
    @ColumnInfo(name = "release_date_my_country") val countryReleaseDate: String?,
    @ColumnInfo(name = "duration") val duration : Int?,
    @ColumnInfo(name = "status") val status : String?,
    @ColumnInfo(name = "vote_count") val voteCount: Int?,
    @ColumnInfo(name = "vote_average") val voteAverage: Double?,
    @ColumnInfo(name = "where_to_watch_location") val whereivewatch: Int?,
    @ColumnInfo(name = "my_notation") val notation: Int?,
    @ColumnInfo(name = "has_disapear") val hasDisapear : Boolean,
    @ColumnInfo(name = "facebook_id") val facebookId: String?,
    @ColumnInfo(name = "instagram_id") val instagramId: String?,
    @ColumnInfo(name = "x_id") val xId: String?,
    @ColumnInfo(name = "my_review") val review: String?,
    @ColumnInfo(name = "my_review_date") val reviewDate : Long?,
    @ColumnInfo(name = "productions_countries") val productionCountries : String?,
    @ColumnInfo(name = "last_release_warn") val lastReleaseWarnDate : String?, // Ayant recu ou non une alerte pour re-sortie de film
    @ColumnInfo(name = "last_actualisation_date") val lastActualisationDate: Long?
)
