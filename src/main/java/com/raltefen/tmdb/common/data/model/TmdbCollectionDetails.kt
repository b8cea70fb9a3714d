/*
 * Gson model of a full collection; id is declared non-null without a default, unlike the other
 * fields, and a null parts list means the key was absent or null, which differs from an empty
 * list.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbCollectionDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("overview")
    val overview: String? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @SerializedName("backdrop_path")
    val backdropPath: String? = null,

    @SerializedName("parts")
    val parts: List<TmdbCollectionElement>? = null
)
