/*
 * Declares the Retrofit endpoints for TV-show data: show, season and episode details, plus
 * discover, similar, recommendations, trending, top-rated, reviews and search. Retrofit generates
 * the implementation from these annotations, and each suspend call converts the JSON body into the
 * named model. The three detail calls return Response wrappers so callers can check the status and
 * headers. The other calls return the body directly and throw on a non-success status. Query
 * arguments passed as null are left out of the URL.
 */
package com.raltefen.tmdb.tvshow.data.remote

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTopRatedResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTvShowSeasonDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbTVShowApiService {

    /**
     * appendResponse names extra sub-resources to embed in the same reply, so a single call can
     * return the details together with related data. Callers can override the Cache-Control header
     * on each call.
     */
    @GET("tv/{tvShowId}")
    suspend fun getTvShowDetails(
        @Path("tvShowId") tvShowId: Int,
        @Query("language") language: String?,
        @Query("include_image_language") imgLanguage: String?,
        @Query("append_to_response") appendResponse: String?,
        @Header("Cache-Control") cache: String? = "Cache-Control",
    ): Response<TmdbTVShowDetailsResponse>

    @GET("tv/{tvShowId}/season/{seasonNumber}")
    suspend fun getTvShowSeasonDetails(
        @Path("tvShowId") tvShowId: Int,
        @Path("seasonNumber") seasonNumber: Int,
        @Query("include_image_language") imgLanguage: String?,
        @Query("language") language: String?,
        @Query("append_to_response") appendResponse: String?,
        @Header("Cache-Control") cache: String? = "Cache-Control",
    ): Response<TmdbTvShowSeasonDetailsResponse>

    /**
     * If the show, season and episode numbers do not match an existing episode, the result is a
     * non-success Response rather than a thrown exception.
     */
    @GET("tv/{tvShowId}/season/{seasonNumber}/episode/{episodeNumber}")
    suspend fun getEpisodeDetails(
        @Path("tvShowId") tvShowId: Int,
        @Path("seasonNumber") seasonNumber: Int,
        @Path("episodeNumber") episodeNumber: Int,
        @Query("include_image_language") imgLanguage: String?,
        @Query("language") language: String?,
        @Query("append_to_response") appendResponse: String?,
        @Header("Cache-Control") cache: String? = "Cache-Control",
    ): Response<TmdbTVShowEpisodeDetailsResponse>

    /**
     * adult defaults to false and sort_by defaults to the enum's label, so callers pass only the
     * filters they use. The genre, people, provider and company filters are sent as plain strings,
     * exactly as given.
     */
    @GET("discover/tv")
    suspend fun getTvShowDiscover(
        @Query("language") language: String?,
        @Query("page") page: Int?,
        @Query("region") region: String?,
        @Query("watch_region") watch_region: String?,
        @Query("include_adult") adult: Boolean = false,
        @Query("sort_by") sort_by: String? = TmdbSortByEnum.POPULATIRY_ASC.label,
        @Query("with_genres") genres: String?,
        @Query("without_genres") withoutGenres: String?,
        @Query("with_people") people: String?,
        @Query("with_watch_providers") providers: String? = null,
        @Query("with_watch_monetization_types") monetization_type: String? = null,
        @Query("with_companies") companies: String? = null
    ): TmdbTVShowDiscoverResponse

    @GET("tv/{tvShowId}/similar")
    suspend fun getTvShowsSimilar(
        @Path("tvShowId") tvShowId: Int,
        @Query("language") language: String?
    ): TmdbTVShowSearchResponse

    @GET("tv/{tvShowId}/recommendations")
    suspend fun getTvShowRecommandations(
        @Path("tvShowId") tvShowId: Int,
        @Query("language") language: String?
    ): TmdbTVShowSearchResponse

    /**
     * time_window goes into the path, so it must not be null; Retrofit rejects a null path value.
     */
    @GET("trending/tv/{time_window}")
    suspend fun getTvShowTrending(
        @Path(value = "time_window") time_window: String?,
        @Query("language") language: String?
    ): TmdbTVShowTrendingResponse

    @GET("tv/top_rated")
    suspend fun getTvShowTopRated(
        @Query("language") language: String?
    ): TmdbTVShowTopRatedResponse

    @GET("tv/{tvShowId}/reviews")
    suspend fun getShowReviews(
        @Path("tvShowId") tvShowId: Int,
        @Query("language") language: String?,
        @Query("page") page: Int?
    ): TmdbReviewResponse

    /**
     * page is a String here, unlike the Int page used by discover and reviews. A null page or a
     * null year is left out of the query.
     */
    @GET("search/tv")
    suspend fun searchTVShow(
        @Query("query") query: String?,
        @Query("first_air_date_year") airDateYear: String? = null,
        @Query("include_adult") adult: Boolean = false,
        @Query("language") language: String?,
        @Query("page") page: String? = null,
    ): TmdbTVShowSearchResponse
}
