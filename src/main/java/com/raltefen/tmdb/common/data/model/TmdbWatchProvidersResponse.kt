/*
 * Gson models of a watch-providers call. Each country entry holds the provider link and the offers
 * of each kind.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Watch providers keyed by ISO 3166-1 country code.
 */
data class TmdbWatchProvidersResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("results") val results: Map<String, TmdbWatchProviderCountry> = emptyMap()
)

/**
 * Each offer list is null when the JSON has no offer of that kind for the country, unlike the
 * response's results map, which defaults to empty.
 */
data class TmdbWatchProviderCountry(
    @SerializedName("link") val link: String? = null,
    @SerializedName("flatrate") val flatrate: List<TmdbProviderResult>? = null,
    @SerializedName("rent") val rent: List<TmdbProviderResult>? = null,
    @SerializedName("buy") val buy: List<TmdbProviderResult>? = null
)
