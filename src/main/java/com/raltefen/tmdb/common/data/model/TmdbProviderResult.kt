/*
 * One provider entry in a country's flatrate, rent or buy list. The id reads as 0 and the name as
 * empty when the JSON omits them.
 */
package com.raltefen.tmdb.common.data.model

import com.google.gson.annotations.SerializedName

data class TmdbProviderResult(
    @SerializedName("provider_id") val providerId: Int = 0,
    @SerializedName("provider_name") val providerName: String = "",
    @SerializedName("logo_path") val logoPath: String? = null,
    @SerializedName("display_priority") val displayPriority: Int? = null
)
