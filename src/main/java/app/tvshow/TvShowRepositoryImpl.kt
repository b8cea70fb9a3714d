/*
 * Implements the TV show repository by turning each request into one call on a TMDB use case,
 * hard-casting the untyped result to the expected TMDB response class, and mapping that response
 * into the app's own Season, TVShow, Episode, RecommandationMedia and Review models. Image paths
 * become absolute URLs: posters get the w500 prefix and backdrops the w780 prefix, and a null path
 * stays null. The class holds no mutable state, only its injected use cases and the configurator
 * provider. The configurator provider's country code is read only when loading full show details.
 */
package app.tvshow

import app.data3.RecommandationMedia
import app.data3.Review
import mapper.toTvShow
import app.episode.toEpisodeEntity
import app.repository.TvShowRepository
import app.show.Episode
import app.show.Season
import app.show.TVShow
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

/**
 * Each override calls exactly one use case and does no caching, so every call goes back to the use
 * case again. Each `as` cast throws ClassCastException if the use case returns a different type.
 */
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
        // The season is requested by its number within the show, not by a season id; the id comes
        // back in the response and is reused below.
        val response = tmdbGetTvShowSeasonDetailsUseCase.execute(
            tvShowId = tvShowId,
            seasonNumber = seasonNumber,
            language = language
        ) as TmdbTvShowSeasonDetailsResponse
        return Season(
            response.id,
            tvShowId,
            posterUrl = response.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            name = response.name.orEmpty(),
            description = response.overview.orEmpty(),
            seasonNumber = response.seasonNumber,
            totalEpisode = response.episodes.size,
            voteAverage = response.voteAverage,
            episodes = response.episodes.map { it.toEpisodeEntity(tvShowId,response.id) },
            listPeoples = response.combineCredits?.toCredits() ?: emptyList(),
            listMedia = response.images?.toMediaImages() ?: emptyList(),
            firstAirDate = response.airDate,
        )
    }

    override suspend fun searchTvShows(query: String): List<TVShow> {
        val response = tmdbSearchTVShowUseCase.execute(query = query) as TmdbTVShowSearchResponse
        return response.results.map {
            // Search results fill only six fields; a null name or overview becomes an empty
            // string, while a null firstAirDate stays null.
            TVShow(
                tmdbShowId = it.id,
                name = it.name.orEmpty(),
                posterUrl = it.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                backdropUrl = it.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
                description = it.overview.orEmpty(),
                firstAirDate = it.firstAirDate,
            )
        }
    }

    override suspend fun getTvShowDetails(tvShowId: Int, language: String?): TVShow {
        val response = tmdbGetTvShowDetailsUseCase.execute(
            tvShowId = tvShowId,
            language = language
        ) as TmdbTVShowDetailsResponse
        // The country code is read once per call and is used only to pick the flatrate watch
        // providers for that country.
        val countryCode = configuratorProvider.countryCode
        return TVShow(
            tmdbShowId = response.id,
            backdropUrl = response.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
            posterUrl = response.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            name = response.name,
            description = response.overview,
            inProduction = response.inProduction,
            firstAirDate = response.firstAirDate,
            totalSeason = response.numberOfSeasons,
            totalEpisode = response.numberOfEpisodes,
            voteCount = response.voteCount,
            voteAverage = response.voteAverage,
            facebookId = response.externalIds?.facebookId?.ifEmpty { null },
            instagramId = response.externalIds?.instagramId?.ifEmpty { null },
            xId = response.externalIds?.twitterId?.ifEmpty { null },
            productionCountries = response.productionCountries?.takeIf {
                // An empty country list is turned into null by takeIf, so the result is null
                // rather than an empty string; codes "US" and "GB" join to "US,GB". Above, an
                // empty external id also becomes null through ifEmpty, and the Twitter id fills
                // xId.
                it.isNotEmpty()
            }?.map { it.iso31661 }?.joinToString(","),
            listGenres = response.genres.toGenres(),
            status = ShowStatus.fromString(response.status),
            listSeasons = response.seasons.map {
                // These season summaries take the show id from the argument, not from response.id,
                // and carry no episodes, poster or credits; getSeasonDetails loads the full
                // season.
                Season(
                    tmdbSeasonId = it.id,
                    tmdbShowId = tvShowId,
                    name = it.name,
                    description = it.overview,
                    seasonNumber = it.seasonNumber,
                    totalEpisode = it.episodeCount
                )
            },
            listPeoples = response.combineCredits?.toCredits() ?: emptyList(),
            listProviders = response.watchProviders?.toFlatrateProviders(countryCode)
                ?: emptyList(),
            listCompagnies = response.productionCompanies?.toCompanies() ?: emptyList(),
            listKeywords = response.keywords?.results?.toKeywords() ?: emptyList(),
            listMedia = response.images?.toMediaImages() ?: emptyList()
        )
    }

    override suspend fun discoverTvShows(
        page: Int?,
        sortBy: String,
        withGenres: String?,
        withoutGenres: String?,
        withPeople: String?,
        withWatchProviders: String?,
        withCompanies: String?,
    ): List<TVShow> {
        // includeAdult is always sent as false, whatever the caller wants. Null filter values are
        // passed through unchanged.
        val response = tmdbGetTvShowDiscoverUseCase.execute(
            page = page,
            includeAdult = false,
            sortBy = sortBy,
            withGenres = withGenres,
            withoutGenres = withoutGenres,
            withPeople = withPeople,
            withWatchProviders = withWatchProviders,
            withCompanies = withCompanies
        ) as TmdbTVShowDiscoverResponse
        return response.results.map {
            // Unlike search, this mapping copies name and overview without empty-string defaults
            // and also fills voteAverage and voteCount. The lambdas are named poster and backdrop
            // so they do not shadow the outer it.
            TVShow(
                tmdbShowId = it.id,
                name = it.name,
                posterUrl = it.posterPath?.let { poster -> "https://image.tmdb.org/t/p/w500$poster" },
                backdropUrl = it.backdropPath?.let { backdrop -> "https://image.tmdb.org/t/p/w780$backdrop" },
                description = it.overview,
                firstAirDate = it.firstAirDate,
                voteAverage = it.voteAverage,
                voteCount = it.voteCount,
            )
        }
    }

    override suspend fun getTrendingTvShows(timeWindow: String): List<TVShow> {
        // timeWindow is handed to the use case unchanged, and each result is mapped by the shared
        // toTvShow mapper.
        val response = tmdbGetTvShowTrendingUseCase.execute(timeWindow) as TmdbTVShowTrendingResponse
        return response.results.map {
            it.toTvShow()
        }
    }

    override suspend fun getTopRatedTvShows(): List<TVShow> {
        // Takes no page or language, so only what the use case returns by itself is mapped.
        val response = tmdbGetTvShowTopRatedUseCase.execute() as TmdbTVShowTopRatedResponse
        return response.results.map {
            it.toTvShow()
        }
    }

    override suspend fun getEpisodeDetails(
        tvShowId: Int,
        seasonId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        language: String?
    ): Episode {
        // The episode is identified by show id, season number and episode number; seasonId is not
        // sent.
        val response = tmdbGetTvShowEpisodeDetailsUseCase.execute(
            tvShowId = tvShowId,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            language = language
        ) as TmdbTVShowEpisodeDetailsResponse
        // seasonId is used only to tag the mapped episode, so the caller must pass the id matching
        // seasonNumber or the episode is linked to the wrong season.
        return response.toEpisodeEntity(tvShowId, seasonId = seasonId)
    }

    override suspend fun getRecommendations(tvShowId: Int): List<RecommandationMedia> {
        // Recommendations are cast to the search response class and mapped field by field. A null
        // name becomes an empty string, and the poster path gets the w500 prefix.
        val response = tmdbGetTvShowRecommandationsUseCase.execute(tvShowId) as TmdbTVShowSearchResponse
        return response.results.map {
            // The fourth positional argument is always false for every recommendation built here.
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
        // The page number and language are passed straight through, and only the reviews from that
        // one page are mapped by toReviews.
        val response = tmdbGetTvShowReviewsUseCase.execute(
            tvShowId = tvShowId,
            pageNumber = page,
            language = language
        ) as TmdbReviewResponse
        return response.results.toReviews()
    }

    override suspend fun getReviewCount(
        tvShowId: Int,
        page: Int
    ): Int {
        // This makes the same reviews request as getReviews but passes no language. It returns
        // totalResults from the response instead of counting the results list, so page only
        // chooses which page is fetched.
        val response = tmdbGetTvShowReviewsUseCase.execute(tvShowId = tvShowId, pageNumber = page) as TmdbReviewResponse
        return response.totalResults
    }

}
