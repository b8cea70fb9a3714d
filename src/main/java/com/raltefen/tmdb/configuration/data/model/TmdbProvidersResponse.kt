/*
 * Gson model for a provider listing that reads the JSON results array into tmdbProviderResults.
 */
package com.raltefen.tmdb.configuration.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbProviderResult

data class TmdbProvidersResponse(
	@SerializedName("results")
	val tmdbProviderResults: List<TmdbProviderResult>
)
