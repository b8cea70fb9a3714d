/*
 * One keyword; a missing id and name read as 0 and empty.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbKeyword(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
