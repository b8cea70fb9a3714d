package com.raltefen.tmdb.movie.data.model

import com.google.gson.annotations.SerializedName
import com.raltefen.tmdb.common.data.model.TmdbCollection
import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbExternalIds
import com.raltefen.tmdb.common.data.model.TmdbGenre
import com.raltefen.tmdb.common.data.model.TmdbKeywords
import com.raltefen.tmdb.common.data.model.TmdbMedia
import com.raltefen.tmdb.common.data.model.TmdbProductionCompagnie
import com.raltefen.tmdb.common.data.model.TmdbProductionCountry
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse

/**
 * Body of movie/{id}. The blocks from credits down are present only when asked for through
 * append_to_response.
 */
data class TmdbMovieDetailsResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("budget") val budget: Long? = null,
    @SerializedName("revenue") val revenue: Long? = null,
    @SerializedName("original_language") val originalLanguage: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("runtime") val runtime: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("vote_count") val voteCount: Int? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("genres") val tmdbGenres: List<TmdbGenre>? = null,
    @SerializedName("production_countries") val productionCountries: List<TmdbProductionCountry>? = null,
    @SerializedName("production_companies") val productionCompanies: List<TmdbProductionCompagnie>? = null,
    @SerializedName("belongs_to_collection") val belongsToCollection: TmdbCollection? = null,
    @SerializedName("credits") val combineCredits: TmdbCombineCredits? = null,
    @SerializedName("watch/providers") val watchProviders: TmdbWatchProvidersResponse? = null,
    @SerializedName("release_dates") val releaseDates: TmdbReleaseDates? = null,
    @SerializedName("external_ids") val tmdbExternalIds: TmdbExternalIds? = null,
    @SerializedName("keywords") val keywords: TmdbKeywords? = null,
    @SerializedName("images") val images: TmdbMedia? = null
)
