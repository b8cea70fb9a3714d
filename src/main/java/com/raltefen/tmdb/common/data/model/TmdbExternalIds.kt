package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "external_ids" block; TMDB sends an empty string or null where an id is unknown.
 */
data class TmdbExternalIds(
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("facebook_id") val facebookId: String? = null,
    @SerializedName("instagram_id") val instagramId: String? = null,
    @SerializedName("twitter_id") val twitterId: String? = null,
    @SerializedName("tiktok_id") val tiktokId: String? = null,
    @SerializedName("youtube_id") val youtubeId: String? = null
)
