package com.raltefen.tmdb.tvshow.data.model

import com.google.gson.annotations.SerializedName

data class TmdbTVShowDiscoverResponse(
    @SerializedName("page") val page: Int = 0,
    @SerializedName("results") val results: List<TmdbTVShowTrendingInfo> = emptyList(),
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_results") val totalResults: Int = 0
)
