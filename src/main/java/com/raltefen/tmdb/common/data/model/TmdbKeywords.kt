package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "keywords" block: movies list them under "keywords", TV shows under "results".
 */
data class TmdbKeywords(
    @SerializedName("keywords") val keywords: List<TmdbKeyword>? = null,
    @SerializedName("results") val results: List<TmdbKeyword>? = null
)
