/*
 * Gson model for one page of the popular-people endpoint, with each JSON key mapped to a
 * camel-case property.
 */
package com.raltefen.tmdb.people.data.model

import com.google.gson.annotations.SerializedName

data class TmdbPeoplePopularResponse(
    @SerializedName("page") val page: Int,
    @SerializedName("results") val results: List<TmdbPeoplePopular>,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_results") val totalResults: Int
)
