/*
 * One page of a reviews call. page and totalPages tell whether more pages exist, and results
 * defaults to empty.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbReviewResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("results") val results: List<TmdbReview> = emptyList(),
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_results") val totalResults: Int = 0
)
