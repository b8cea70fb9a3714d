/*
 * Adapts the TV show API service to the domain repository interface and adds locale settings to
 * each request. Each method reads the API language, image language or country code from the
 * configurator when it is called, so a changed setting applies to the next request. The episode,
 * season and show detail calls pass their API result through NetworkUtils.handleApiResponse; the
 * other methods return the API result directly.
 */
package com.raltefen.tmdb.tvshow.data.repository

import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.common.utils.NetworkUtils
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTopRatedResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTvShowSeasonDetailsResponse
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository

/**
 * Holds only the injected configurator and API service and caches nothing, so every result comes
 * from a new API call.
 */
class TmdbTVShowRepositoryImpl(
    private val configurator: ConfiguratorProvider,
    private val api: TmdbTVShowApiService
) : TmdbTVShowRepository {

    /**
     * The one country code fills both region and watchRegion, so watch-provider filtering always
     * follows the browsing region.
     */
    override suspend fun getDiscoverTvShow(
        page: Int?,
        includeAdult: Boolean,
        sortBy: String,
        withGenres: String?,
        withoutGenres: String?,
        withPeople: String?,
        withWatchProviders: String?,
        withWatchMonetizationTypes: String?,
        withCompanies: String?
    ): TmdbTVShowDiscoverResponse = api.getTvShowDiscover(
        language = configurator.apiLanguage,
        page = page,
        region = configurator.countryCode,
        watch_region = configurator.countryCode,
        adult = includeAdult,
        sort_by = sortBy,
        genres = withGenres,
        withoutGenres = withoutGenres,
        people = withPeople,
        providers = withWatchProviders,
        monetization_type = withWatchMonetizationTypes,
        companies = withCompanies
    )

    /**
     * Named arguments leave the order free; a null associatedWith is sent as appendResponse, and
     * images and text use separate language settings.
     */
    override suspend fun getEpisodeDetails(
        tvShowId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        associatedWith: String?
    ): TmdbTVShowEpisodeDetailsResponse = NetworkUtils.handleApiResponse(
        api.getEpisodeDetails(
            tvShowId = tvShowId,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            imgLanguage = configurator.imageLanguage,
            language = configurator.apiLanguage,
            appendResponse = associatedWith
        )
    )

    /**
     * An explicit language overrides the configured one: passing "de" sends "de", while null falls
     * back to configurator.apiLanguage; id, language and page are positional, so they must stay in
     * the API method's order.
     */
    override suspend fun getShowReviews(
        tvShowId: Int,
        page: Int?,
        language: String?
    ): TmdbReviewResponse = api.getShowReviews(tvShowId, language ?: configurator.apiLanguage, page)

    /**
     * Positional arguments put the API language before the image language, the reverse of the
     * season call below; swapping them may still compile and silently exchange the two settings.
     */
    override suspend fun getTvShowDetails(
        tvShowId: Int,
        associatedWith: String?
    ): TmdbTVShowDetailsResponse = NetworkUtils.handleApiResponse(
        api.getTvShowDetails(
            tvShowId,
            configurator.apiLanguage,
            configurator.imageLanguage,
            associatedWith
        )
    )

    /**
     * Sends only the show id and the configured language, so no page or region is set from here.
     */
    override suspend fun getTvShowRecommandations(tvShowId: Int): TmdbTVShowSearchResponse =
        api.getTvShowRecommandations(tvShowId, configurator.apiLanguage)

    /**
     * Image language comes before API language here, positionally; keep this order matched to the
     * API method's parameters.
     */
    override suspend fun getTvShowSeasonDetails(
        tvShowId: Int,
        seasonNumber: Int,
        associatedWith: String?
    ): TmdbTvShowSeasonDetailsResponse = NetworkUtils.handleApiResponse(
        api.getTvShowSeasonDetails(
            tvShowId,
            seasonNumber,
            configurator.imageLanguage,
            configurator.apiLanguage,
            associatedWith
        )
    )

    override suspend fun getTvShowTopRated(): TmdbTVShowTopRatedResponse =
        api.getTvShowTopRated(configurator.apiLanguage)

    /**
     * timeWindow is forwarded unchanged, with no check on its value in this class.
     */
    override suspend fun getTvShowTrending(timeWindow: String): TmdbTVShowTrendingResponse =
        api.getTvShowTrending(timeWindow, configurator.apiLanguage)

    override suspend fun getTvShowsSimilar(tvShowId: Int): TmdbTVShowSearchResponse =
        api.getTvShowsSimilar(tvShowId, configurator.apiLanguage)

    override suspend fun searchTVShow(query: String): TmdbTVShowSearchResponse =
        api.searchTVShow(query = query, language = configurator.apiLanguage)
}
