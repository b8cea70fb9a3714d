/*
 * Declares the Retrofit contract for the movie endpoints of the TMDB API, with each suspend method
 * mapped to one relative path that is resolved against the base URL of the Retrofit instance
 * implementing it. Callers supply language, region and paging as query values, and Retrofit leaves
 * a nullable @Query out of the URL when its argument is null. Every method except getMovieDetails
 * returns the decoded body directly, so a non-2xx status surfaces as a thrown HttpException.
 * getMovieDetails instead returns the raw Response, so the caller must inspect the status itself.
 */
package com.raltefen.tmdb.movie.data.remote

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieDetailsResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieDiscoverResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbMovieApiService {

    /**
     * There is no page argument, so this request never names a page; a null region drops the
     * region filter.
     */
    @GET("movie/now_playing")
    suspend fun getPlayingNowMovies(
        @Query("language") language: String,
        @Query("region") region: String?,
    ): TmdbMovieSearchResponse

    /**
     * Unlike now playing and upcoming, popular and top-rated accept a page number, and a null page
     * is simply omitted.
     */
    @GET("movie/popular")
    suspend fun getPopularMovies(
        @Query("language") language: String,
        @Query("region") region: String?,
        @Query("page") page: Int?,
    ): TmdbMovieSearchResponse

    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(
        @Query("language") language: String,
        @Query("region") region: String?,
        @Query("page") page: Int?,
    ): TmdbMovieSearchResponse

    @GET("movie/upcoming")
    suspend fun getUpcomingMovies(
        @Query("language") language: String,
        @Query("region") region: String?,
    ): TmdbMovieSearchResponse

    /**
     * The movieId argument fills the {movieId} path segment, and append_to_response names extra
     * data for the server to add to the same reply. The header parameter is non-null and has a
     * default, so a Cache-Control header is sent on every call.
     */
    @GET("movie/{movieId}")
    suspend fun getMovieDetails(@Path("movieId") movieId: Int,
                                @Query("language") language: String,
                                @Query("include_image_language") includeImageLanguage: String?,
                                @Query("append_to_response") appendToResponse: String?,
                                @Header("Cache-Control") cacheControl : String = "Cache-Control"
    ): Response<TmdbMovieDetailsResponse>

    /**
     * Here page defaults to 1, so a call that omits it still sends page=1 rather than dropping the
     * parameter.
     */
    @GET("movie/{movieId}/recommendations")
    suspend fun getMovieRecommandations(@Path("movieId") movieId: Int,
                                        @Query("language") language: String,
                                        @Query("page") page: Int = 1,
    ): TmdbMovieSearchResponse

    /**
     * Genres, people, providers and companies arrive as preformatted strings, and any that is null
     * is omitted. sortBy defaults to the label of TmdbSortByEnum.POPULATIRY_ASC and include_adult
     * defaults to false, so both are always sent.
     */
    @GET("discover/movie")
    suspend fun getMovieDiscover(@Query("language") language: String,
                                 @Query("page") page: Int?,
                                 @Query("region") region: String?,
                                 @Query("watch_region") watchRegion: String?,
                                 @Query("include_adult") includeAdult: Boolean = false,
                                 @Query("sort_by") sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
                                 @Query("with_genres") withGenres: String?,
                                 @Query("without_genres") withoutGenres: String?,
                                 @Query("with_people") withPeople: String?,
                                 @Query("with_watch_providers") withWatchProviders: String? = null,
                                 @Query("with_watch_monetization_types") withWatchMonetisationTypes: String? = null,
                                 @Query("with_companies") withCompanies: String? = null,
    ): TmdbMovieDiscoverResponse

    /**
     * With only query and language given, the defaults send include_adult=false and omit both
     * first_air_date_year and page.
     */
    @GET("search/movie")
    suspend fun searchMovie(
        @Query("query") query: String,
        @Query("first_air_date_year") firstAirDateYear: String? = null,
        @Query("include_adult") includeAdult: Boolean = false,
        @Query("language") language: String,
        @Query("page") page: String? = null
    ): TmdbMovieSearchResponse

    /**
     * The request carries only the movie id, with no language or region.
     */
    @GET("movie/{movieId}/watch/providers")
    suspend fun getMovieWatchProviders(@Path("movieId") movieId: Int): TmdbWatchProvidersResponse

    /**
     * A null page drops the page parameter, while language is always sent.
     */
    @GET("movie/{movieId}/reviews")
    suspend fun getMovieReviews(@Path("movieId") movieId: Int,
                                @Query("language") language: String,
                                @Query("page") page: Int?,
    ): TmdbReviewResponse
}
