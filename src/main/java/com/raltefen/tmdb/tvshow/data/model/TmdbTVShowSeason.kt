package com.raltefen.tmdb.tvshow.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a show's "seasons" list; the episodes come with the season details call.
 */
data class TmdbTVShowSeason(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("overview") val overview: String = "",
    @SerializedName("season_number") val seasonNumber: Int = 0,
    @SerializedName("episode_count") val episodeCount: Int = 0,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null
)
