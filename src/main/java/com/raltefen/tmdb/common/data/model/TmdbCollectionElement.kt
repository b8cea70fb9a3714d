package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * One movie of a collection's "parts".
 */
data class TmdbCollectionElement(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("original_title") val originalTitle: String? = null,
    @SerializedName("media_type") val mediaType: String = "",
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("vote_count") val voteCount: Int? = null
)
