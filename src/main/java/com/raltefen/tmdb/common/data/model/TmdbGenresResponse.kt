package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of genre/movie/list and genre/tv/list.
 */
data class TmdbGenresResponse(
    @SerializedName("genres") val genres: List<TmdbGenre> = emptyList()
)
