package app.tvshow

import app.data3.DiscoverMedia
import app.data3.RecommandationMedia
import app.data3.Review
import app.discover.toDiscoverMedia
import app.episode.toEpisodeEntity
import app.repository.TvShowRepository
import app.show.EpisodeItem
import app.show.Season
import app.show.TvShow
import app.status.ShowStatus
import app.tmdb.toCredits
import app.tmdb.toCompanies
import app.tmdb.toFlatrateProviders
import app.tmdb.toGenres
import app.tmdb.toKeywords
import app.tmdb.toMediaImages
import app.tmdb.toReviews
import com.raltefen.tmdb.common.data.model.TmdbReviewResponse
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowDiscoverResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowSearchResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTopRatedResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingResponse
import com.raltefen.tmdb.tvshow.data.model.TmdbTvShowSeasonDetailsResponse
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowDiscoverUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowEpisodeDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowRecommandationsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowReviewsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowSeasonDetailsUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTopRatedUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbGetTvShowTrendingUseCase
import com.raltefen.tmdb.tvshow.domain.usecase.TmdbSearchTVShowUseCase

internal class TvShowRepositoryImpl(
    private val configuratorProvider: ConfiguratorProvider,
    private val tmdbSearchTVShowUseCase: TmdbSearchTVShowUseCase,
    private val tmdbGetTvShowDetailsUseCase: TmdbGetTvShowDetailsUseCase,
    private val tmdbGetTvShowSeasonDetailsUseCase: TmdbGetTvShowSeasonDetailsUseCase,
    private val tmdbGetTvShowEpisodeDetailsUseCase: TmdbGetTvShowEpisodeDetailsUseCase,
    private val tmdbGetTvShowDiscoverUseCase: TmdbGetTvShowDiscoverUseCase,
    private val tmdbGetTvShowTrendingUseCase: TmdbGetTvShowTrendingUseCase,
    private val tmdbGetTvShowTopRatedUseCase: TmdbGetTvShowTopRatedUseCase,
    private val tmdbGetTvShowRecommandationsUseCase: TmdbGetTvShowRecommandationsUseCase,
    private val tmdbGetTvShowReviewsUseCase: TmdbGetTvShowReviewsUseCase
) : TvShowRepository {

    override suspend fun getSeasonDetails(
        tvShowId: Int,
        seasonNumber: Int,
        language: String?
    ): Season {
        // Each use case result is cast to its expected response type, so any other type throws
        // ClassCastException instead of returning partial data.
        val response = tmdbGetTvShowSeasonDetailsUseCase.execute(
            tvShowId = tvShowId,
            seasonNumber = seasonNumber,
            language = language
        ) as TmdbTvShowSeasonDetailsResponse
        return Season(
            response.id,
            tvShowId,
            poster = response.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            name = response.name.orEmpty(),
            overview = response.overview.orEmpty(),
            seasonNo = response.seasonNumber,
            numberOfEpisodes = response.episodes.size,
            voteAverage = response.voteAverage,
            episodesItem = response.episodes.map { it.toEpisodeEntity(tvShowId,response.id) },
            medias = response.combineCredits?.toCredits() ?: emptyList(),
            mediaImages = response.images?.toMediaImages() ?: emptyList(),
            releaseDate = response.airDate,
        )
    }

    override suspend fun searchTvShows(query: String): List<TvShow> {
        // Missing names and overviews become empty strings so the list items never hold null text.
        val response = tmdbSearchTVShowUseCase.execute(query = query) as TmdbTVShowSearchResponse
        return response.results.map {
            TvShow(
                id = it.id,
                name = it.name.orEmpty(),
                posterUrl = it.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                backdrop = it.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
                overview = it.overview.orEmpty(),
                firstAirDate = it.firstAirDate,
            )
        }
    }

    override suspend fun getTvShowDetails(tvShowId: Int, language: String?): TvShow {
        val response = tmdbGetTvShowDetailsUseCase.execute(
            tvShowId = tvShowId,
            language = language
        ) as TmdbTVShowDetailsResponse
        // The country code selects which region's flatrate providers are kept from the watch
        // provider data.
        val countryCode = configuratorProvider.countryCode
        // Blank external ids are turned into null, so an empty string never reaches the social
        // link fields.
        return TvShow(
            id = response.id,
            backdrop = response.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
            posterUrl = response.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            name = response.name,
            overview = response.overview,
            inProduction = response.inProduction,
            firstAirDate = response.firstAirDate,
            numberOfSeasons = response.numberOfSeasons,
            numberOfEpisodes = response.numberOfEpisodes,
            voteCount = response.voteCount,
            voteAverage = response.voteAverage,
            facebookId = response.externalIds?.facebookId?.ifEmpty { null },
            instagramId = response.externalIds?.instagramId?.ifEmpty { null },
            twitterId = response.externalIds?.twitterId?.ifEmpty { null },
            originCountry = response.productionCountries?.takeIf {
                // An empty country list yields null rather than an empty string, and the codes are
                // joined without spaces, so ["US", "GB"] becomes "US,GB".
                it.isNotEmpty()
            }?.map { it.iso31661 }?.joinToString(","),
            genres = response.genres.toGenres(),
            showStatus = ShowStatus.fromString(response.status),
            seasons = response.seasons.map {
                // Seasons built here carry only summary fields, and the episode count comes from
                // episodeCount, whereas getSeasonDetails counts the fetched episode list.
                Season(
                    id = it.id,
                    tvShowId = tvShowId,
                    name = it.name,
                    overview = it.overview,
                    seasonNo = it.seasonNumber,
                    numberOfEpisodes = it.episodeCount
                )
            },
            medias = response.combineCredits?.toCredits() ?: emptyList(),
            watchProviders = response.watchProviders?.toFlatrateProviders(countryCode)
                ?: emptyList(),
            companies = response.productionCompanies?.toCompanies() ?: emptyList(),
            keywords = response.keywords?.results?.toKeywords() ?: emptyList(),
            mediaImages = response.images?.toMediaImages() ?: emptyList()
        )
    }

    override suspend fun discoverTvShows(
        page: Int?,
        sortBy: String?,
        withGenres: String?,
        withKeywords: String?,
        language: String?,
        region: String?,
        year: String?,
    ): List<TvShow> {
        // Adult titles are always excluded, whatever the caller passes.
        val response = tmdbGetTvShowDiscoverUseCase.execute(
            page = page,
            includeAdult = false,
            sortBy = sortBy,
            withGenres = withGenres,
            withKeywords = withKeywords,
            language = language,
            region = region,
            year = year
        ) as TmdbTVShowDiscoverResponse
        return response.results.map {
            TvShow(
                id = it.id,
                name = it.name,
                posterUrl = it.posterPath?.let { poster -> "https://image.tmdb.org/t/p/w500$poster" },
                backdrop = it.backdropPath?.let { backdrop -> "https://image.tmdb.org/t/p/w780$backdrop" },
                overview = it.overview,
                firstAirDate = it.firstAirDate,
                voteAverage = it.voteAverage,
                voteCount = it.voteCount,
            )
        }
    }

    override suspend fun getTrendingTvShows(language: String?): List<DiscoverMedia> {
        val response = tmdbGetTvShowTrendingUseCase.execute(language) as TmdbTVShowTrendingResponse
        return response.results.map {
            it.toDiscoverMedia()
        }
    }

    /**
     * Unlike trending, this request takes no language, so results use the use case's default.
     */
    override suspend fun getTopRatedTvShows(): List<DiscoverMedia> {
        val response = tmdbGetTvShowTopRatedUseCase.execute() as TmdbTVShowTopRatedResponse
        return response.results.map {
            it.toDiscoverMedia()
        }
    }

    override suspend fun getEpisodeDetails(
        tvShowId: Int,
        seasonId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        language: String?
    ): EpisodeItem {
        // The request uses only the season number; seasonId is not sent and is only attached to
        // the mapped episode.
        val response = tmdbGetTvShowEpisodeDetailsUseCase.execute(
            tvShowId = tvShowId,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            language = language
        ) as TmdbTVShowEpisodeDetailsResponse
        return response.toEpisodeEntity(tvShowId, seasonId = seasonId)
    }

    override suspend fun getRecommendations(tvShowId: Int): List<RecommandationMedia> {
        // Recommendations arrive in the same response shape as search results.
        val response = tmdbGetTvShowRecommandationsUseCase.execute(tvShowId) as TmdbTVShowSearchResponse
        return response.results.map {
            RecommandationMedia(
                it.id,
                it.name.orEmpty(),
                it.posterPath?.let { path ->
                    "https://image.tmdb.org/t/p/w500$path"
                },
                false
            )
        }
    }

    override suspend fun getReviews(
        tvShowId: Int,
        page: Int,
        language: String?
    ): List<Review> {
        val response = tmdbGetTvShowReviewsUseCase.execute(
            tvShowId = tvShowId,
            page = page,
            language = language
        ) as TmdbReviewResponse
        return response.results.toReviews()
    }

    override suspend fun getReviewCount(
        tvShowId: Int,
        page: Int
    ): Int {
        // No language is sent and the page's results are dropped; only the total across all pages
        // is returned.
        val response = tmdbGetTvShowReviewsUseCase.execute(tvShowId = tvShowId, page = page) as TmdbReviewResponse
        return response.totalResults
    }

}
