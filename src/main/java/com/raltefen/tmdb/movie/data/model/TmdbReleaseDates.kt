package com.raltefen.tmdb.movie.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "release_dates" block: one entry per country, each with its dated releases.
 */
data class TmdbReleaseDates(
    @SerializedName("results") val results: List<TmdbCountryReleaseDates> = emptyList()
)

data class TmdbCountryReleaseDates(
    @SerializedName("iso_3166_1") val iso31661: String = "",
    @SerializedName("release_dates") val releaseDates: List<TmdbReleaseDate> = emptyList()
)

/**
 * type is TMDB's release type: 1 premiere, 2 theatrical (limited), 3 theatrical, 4 digital,
 * 5 physical, 6 TV.
 */
data class TmdbReleaseDate(
    @SerializedName("release_date") val releaseDate: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("note") val note: String? = null,
    @SerializedName("certification") val certification: String? = null
)
