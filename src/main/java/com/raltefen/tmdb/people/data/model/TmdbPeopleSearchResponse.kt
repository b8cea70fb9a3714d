/*
 * Gson model for one page of person search results, with the same paging fields as the
 * popular-people response.
 */
package com.raltefen.tmdb.people.data.model

import com.google.gson.annotations.SerializedName

data class TmdbPeopleSearchResponse(
    @SerializedName("page") val page: Int,
    @SerializedName("results") val results: List<TmdbPeopleInfo>,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_results") val totalResults: Int
)
