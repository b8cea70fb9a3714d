package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "images" block appended to a details call; each list holds one kind of image.
 */
data class TmdbMedia(
    @SerializedName("backdrops") val backdrop: List<TmdbImage> = emptyList(),
    @SerializedName("logos") val logos: List<TmdbImage> = emptyList(),
    @SerializedName("posters") val posters: List<TmdbImage> = emptyList(),
    @SerializedName("stills") val stills: List<TmdbImage> = emptyList(),
    @SerializedName("profiles") val profiles: List<TmdbImage> = emptyList()
)
