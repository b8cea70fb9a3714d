package com.raltefen.tmdb.tvshow.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbExternalIds
import com.raltefen.tmdb.common.data.model.TmdbGenre
import com.raltefen.tmdb.common.data.model.TmdbKeywords
import com.raltefen.tmdb.common.data.model.TmdbMedia
import com.raltefen.tmdb.common.data.model.TmdbProductionCompagnie
import com.raltefen.tmdb.common.data.model.TmdbProductionCountry
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse

/**
 * Body of tv/{id}. The blocks from credits down are present only when asked for through
 * append_to_response.
 */
data class TmdbTVShowDetailsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("original_name") val originalName: String? = null,
    @SerializedName("overview") val overview: String = "",
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("last_air_date") val lastAirDate: String? = null,
    @SerializedName("in_production") val inProduction: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("original_language") val originalLanguage: String? = null,
    @SerializedName("number_of_seasons") val numberOfSeasons: Int = 0,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int = 0,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("genres") val genres: List<TmdbGenre> = emptyList(),
    @SerializedName("seasons") val seasons: List<TmdbTVShowSeason> = emptyList(),
    @SerializedName("production_countries") val productionCountries: List<TmdbProductionCountry>? = null,
    @SerializedName("production_companies") val productionCompanies: List<TmdbProductionCompagnie>? = null,
    @SerializedName("credits") val combineCredits: TmdbCombineCredits? = null,
    @SerializedName("watch/providers") val watchProviders: TmdbWatchProvidersResponse? = null,
    @SerializedName("external_ids") val externalIds: TmdbExternalIds? = null,
    @SerializedName("keywords") val keywords: TmdbKeywords? = null,
    @SerializedName("images") val images: TmdbMedia? = null
)
