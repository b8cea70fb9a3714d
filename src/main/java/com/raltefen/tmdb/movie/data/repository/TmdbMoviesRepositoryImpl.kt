/*
 * Implements the movie repository by forwarding each request to TmdbMovieApiService and filling in
 * locale values from ConfiguratorProvider. Language, image language and country code are read from
 * the configurator on each call rather than stored, so whatever values it holds at call time are
 * the ones sent. Failures from the body-returning endpoints are not caught here and propagate to
 * the caller. Movie details is the exception, because its raw Response is passed through
 * NetworkUtils.handleApiResponse to produce the model.
 */
package com.raltefen.tmdb.movie.data.repository

import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.common.utils.NetworkUtils
import com.raltefen.tmdb.movie.data.model.TmdbMovieDetailsResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieDiscoverResponse
import com.raltefen.tmdb.movie.data.model.TmdbMovieSearchResponse
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository

/**
 * The class keeps no state of its own beyond the two injected dependencies.
 */
internal class TmdbMoviesRepositoryImpl(private val configurator: ConfiguratorProvider,
                                        private val api: TmdbMovieApiService
) : TmdbMoviesRepository {

    /**
     * countryCode is passed as region, so if the configurator yields null the request carries no
     * region.
     */
    override suspend fun getPlayingNowMovies(): TmdbMovieSearchResponse {
        return api.getPlayingNowMovies(language = configurator.apiLanguage, region = configurator.countryCode)
    }

    /**
     * page is non-null here, so popular and top-rated requests always name a page; for example,
     * page = 2 sends page=2.
     */
    override suspend fun getPopularMovies(page: Int): TmdbMovieSearchResponse {
        return api.getPopularMovies(language = configurator.apiLanguage, region = configurator.countryCode, page = page)
    }

    override suspend fun getTopRatedMovies(page: Int): TmdbMovieSearchResponse {
        return api.getTopRatedMovies(language = configurator.apiLanguage, region = configurator.countryCode, page = page)
    }

    override suspend fun getUpcomingMovies(): TmdbMovieSearchResponse {
        return api.getUpcomingMovies(language = configurator.apiLanguage, region = configurator.countryCode)
    }

    /**
     * The service returns a Response rather than a body, and handleApiResponse turns it into the
     * returned model. imageLanguage from the configurator sets include_image_language, and the
     * Cache-Control header keeps its default.
     */
    override suspend fun getMovieDetails(movieId: Int, appendToResponse: String?): TmdbMovieDetailsResponse {
        return NetworkUtils.handleApiResponse(
            api.getMovieDetails(
                movieId = movieId,
                language = configurator.apiLanguage,
                includeImageLanguage = configurator.imageLanguage,
                appendToResponse = appendToResponse
            )
        )
    }

    /**
     * page is passed explicitly, so the service's default of 1 never applies on this path.
     */
    override suspend fun getMovieRecommandations(movieId: Int, page: Int): TmdbMovieSearchResponse {
        return api.getMovieRecommandations(movieId = movieId, language = configurator.apiLanguage, page = page)
    }

    /**
     * Language and country are not parameters here, since both come from the configurator.
     */
    override suspend fun getDiscoverMovie(page: Int?,
                                          includeAdult: Boolean,
                                          sortBy: String,
                                          withGenres: String?,
                                          withoutGenres: String?,
                                          withPeople: String?,
                                          withWatchProviders: String?,
                                          withWatchMonetizationTypes: String?,
                                          withCompanies: String?
    ): TmdbMovieDiscoverResponse {
        // countryCode feeds both region and watch_region, so the two filters always use the same
        // country.
        return api.getMovieDiscover(language = configurator.apiLanguage, page = page,
            region = configurator.countryCode, watchRegion = configurator.countryCode, includeAdult = includeAdult,
            sortBy = sortBy, withGenres = withGenres, withoutGenres = withoutGenres, withPeople = withPeople,
            withWatchProviders = withWatchProviders, withWatchMonetisationTypes = withWatchMonetizationTypes,
            withCompanies = withCompanies
        )
    }

    /**
     * page, year and include_adult are left to the service defaults, so no page is sent and adult
     * titles are excluded.
     */
    override suspend fun searchMovie(query: String): TmdbMovieSearchResponse {
        return api.searchMovie(query = query, language = configurator.apiLanguage)
    }

    /**
     * No locale is applied to this request.
     */
    override suspend fun getWatchProvidersMovie(movieId: Int): TmdbWatchProvidersResponse {
        return api.getMovieWatchProviders(movieId = movieId)
    }

    /**
     * A null language falls back to configurator.apiLanguage, while a given value such as "fr" is
     * sent as is.
     */
    override suspend fun getMovieReviews(movieId: Int, page: Int?, language: String?): TmdbReviewResponse {
        return api.getMovieReviews(movieId = movieId, language = language?: configurator.apiLanguage, page = page)
    }
}
