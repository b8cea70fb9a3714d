package com.raltefen.tmdb.movie.data.model

import com.google.gson.annotations.SerializedName

data class TmdbMovieDiscoverResponse(
    @SerializedName("page") val page: Int = 0,
    @SerializedName("results") val results: List<TmdbMovieInfo> = emptyList(),
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_results") val totalResults: Int = 0
)
