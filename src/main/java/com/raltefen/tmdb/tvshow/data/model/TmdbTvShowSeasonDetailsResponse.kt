/*
 * Holds the JSON body of a TV season-details reply, with each property mapped to its JSON key
 * through Gson's SerializedName. The season's episodes, credits and images arrive embedded in this
 * one object.
 */
package com.raltefen.tmdb.tvshow.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbMedia
import java.util.ArrayList

/**
 * id and seasonNumber have no default values, so code that constructs this class directly must
 * supply both; every other property may be left out.
 */
data class TmdbTvShowSeasonDetailsResponse(
    @SerializedName("air_date") var airDate: String? = null,
    @SerializedName("episodes") var episodes: ArrayList<TmdbTVShowEpisodeDetailsResponse> = arrayListOf(),
    @SerializedName("name") var name: String? = null,
    @SerializedName("overview") var overview: String? = null,
    @SerializedName("id") var id: Int,
    @SerializedName("poster_path") var posterPath: String? = null,
    @SerializedName("season_number") var seasonNumber: Int,
    @SerializedName("vote_average") var voteAverage: Double? = null,
    @SerializedName( "credits" ) val combineCredits : TmdbCombineCredits?    = null,
    @SerializedName( "images" ) val images : TmdbMedia?              = null
)
