/*
 * Gson model of a collection summary; every field is nullable, so a missing JSON key leaves that
 * field null instead of failing.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbCollection(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("poster_path")
    val posterPath: String? = null,

    @SerializedName("backdrop_path")
    val backdropPath: String? = null
)
