package app.repository

import app.data3.RecommandationMedia
import app.data3.Review
import app.show.Episode
import app.show.Season
import app.show.TVShow

/**
 * The TV shows remote repository (TMDB), implemented by app.tvshow.TvShowRepositoryImpl. Where a
 * parameter is named language it carries TMDB's append_to_response list: the language itself comes
 * from the configurator.
 */
interface TvShowRepository {
    suspend fun getSeasonDetails(tvShowId: Int, seasonNumber: Int, language: String?): Season

    suspend fun searchTvShows(query: String): List<TVShow>

    suspend fun getTvShowDetails(tvShowId: Int, language: String?): TVShow

    suspend fun discoverTvShows(
        page: Int?,
        sortBy: String,
        withGenres: String?,
        withoutGenres: String?,
        withPeople: String?,
        withWatchProviders: String?,
        withCompanies: String?,
    ): List<TVShow>

    suspend fun getTrendingTvShows(timeWindow: String): List<TVShow>

    suspend fun getTopRatedTvShows(): List<TVShow>

    suspend fun getEpisodeDetails(
        tvShowId: Int,
        seasonId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        language: String?
    ): Episode

    suspend fun getRecommendations(tvShowId: Int): List<RecommandationMedia>

    suspend fun getReviews(tvShowId: Int, page: Int, language: String?): List<Review>

    suspend fun getReviewCount(tvShowId: Int, page: Int): Int
}
