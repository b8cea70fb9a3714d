/*
 * Gson model of one genre; id and name stay null when absent.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbGenre(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
