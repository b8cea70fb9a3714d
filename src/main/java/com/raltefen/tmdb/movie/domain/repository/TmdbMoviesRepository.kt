/*
 * Declares the suspending data contract behind every movie use case in this package, with one
 * method per query: upcoming, now playing, popular, top rated, search, details, reviews, discover,
 * recommendations and watch providers. Each method returns one response model, and because all of
 * them suspend, callers must run them from a coroutine.
 */
package com.raltefen.tmdb.movie.domain.repository

import com.raltefen.tmdb.common.constant.TmdbSortByEnum
import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieDetailsResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieDiscoverResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieSearchResponse

interface TmdbMoviesRepository {

    suspend fun getUpcomingMovies(): TmdbMovieSearchResponse
    suspend fun getPlayingNowMovies(): TmdbMovieSearchResponse
    /**
     * Popular, top-rated and recommendation queries default to page 1, while reviews and discover
     * take a nullable page that defaults to null.
     */
    suspend fun getPopularMovies(page: Int = 1): TmdbMovieSearchResponse
    suspend fun getTopRatedMovies(page: Int = 1): TmdbMovieSearchResponse
    suspend fun searchMovie(query: String): TmdbMovieSearchResponse
    suspend fun getMovieDetails(id: Int, language: String? = null): TmdbMovieDetailsResponse
    suspend fun getMovieReviews(
        id: Int,
        page: Int? = null,
        language: String? = null
    ): TmdbReviewResponse
    /**
     * The filter strings are plain text, and sortBy defaults to the label of
     * TmdbSortByEnum.POPULATIRY_ASC.
     */
    suspend fun getDiscoverMovie(
        page: Int? = null,
        includeAdult: Boolean = false,
        sortBy: String = TmdbSortByEnum.POPULATIRY_ASC.label,
        withGenres: String? = null,
        withoutGenres: String? = null,
        withPeople: String? = null,
        withWatchProviders: String? = null,
        withWatchMonetizationTypes: String? = null,
        withCompanies: String? = null
    ): TmdbMovieDiscoverResponse

    suspend fun getMovieRecommandations(id: Int, page: Int = 1): TmdbMovieSearchResponse
    suspend fun getWatchProvidersMovie(id: Int): TmdbWatchProvidersResponse
}
