/*
 * Declares the suspending calls the TV-show use cases rely on: top-rated, trending, search,
 * recommendations, similar shows and a filtered discover listing, plus details, reviews, seasons
 * and episodes for a given show. Each use case holds one implementation of this interface and
 * forwards to exactly one method. Every method must be called from a coroutine, and each returns a
 * response model directly, so the signatures carry no separate error result.
 */
package com.raltefen.tmdb.tvshow.domain.repository

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTopRatedResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTvShowSeasonDetailsResponse

interface TmdbTVShowRepository {
    suspend fun getTvShowTopRated(): TmdbTVShowTopRatedResponse
    suspend fun getTvShowDetails(tvId: Int, language: String? = null): TmdbTVShowDetailsResponse
    suspend fun getShowReviews(tvId: Int, page: Int? = null, language: String? = null): TmdbReviewResponse
    suspend fun getTvShowTrending(timeWindow: String): TmdbTVShowTrendingResponse
    suspend fun searchTVShow(query: String): TmdbTVShowSearchResponse
    /**
     * Recommendations and similar shows return the same model as searchTVShow, so code reading
     * search results can read these too.
     */
    suspend fun getTvShowRecommandations(tvId: Int): TmdbTVShowSearchResponse
    suspend fun getTvShowsSimilar(tvId: Int): TmdbTVShowSearchResponse
    /**
     * The defaults declared here apply to every implementation, because an overriding function in
     * Kotlin cannot redeclare default values. sortBy falls back to the label of
     * TmdbSortByEnum.POPULATIRY_ASC, and every filter string defaults to null.
     */
    suspend fun getDiscoverTvShow(
        page: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        withGenres: String? = null,
        withoutGenres: String? = null,
        withPeople: String? = null,
        withWatchProviders: String? = null,
        withWatchMonetizationTypes: String? = null,
        withCompanies: String? = null,
    ): TmdbTVShowDiscoverResponse

    suspend fun getTvShowSeasonDetails(tvShowId: Int, seasonNumber: Int, language: String? = null): TmdbTvShowSeasonDetailsResponse
    /**
     * The parameter is spelled tVShowId here and tvShowId in getTvShowSeasonDetails, so callers
     * that use named arguments must match each spelling.
     */
    suspend fun getEpisodeDetails(tVShowId: Int, seasonNumber: Int, episodeNumber: Int, language: String? = null): TmdbTVShowEpisodeDetailsResponse

}
