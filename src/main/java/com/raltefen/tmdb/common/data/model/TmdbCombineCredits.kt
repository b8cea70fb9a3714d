package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "credits" (or a person's "combined_credits") block.
 */
data class TmdbCombineCredits(
    @SerializedName("cast") val cast: List<TmdbPeople> = emptyList(),
    @SerializedName("crew") val crew: List<TmdbPeople> = emptyList(),
    @SerializedName("guest_stars") val guest: List<TmdbPeople> = emptyList()
)
