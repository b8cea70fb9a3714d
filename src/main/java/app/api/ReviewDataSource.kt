package app.api

import app.data.entity.TVShowEntity
import app.data.model.PeopleShowJoin
import app.movies2.MovieWithDatas
import app.stats.EpisodeStats
import kotlinx.coroutines.flow.Flow
import tvshow.EpisodeListItem
import tvshow.EpisodeSummary

interface ReviewDataSource {
    suspend fun insertAll(shows: ArrayList<*>)

    fun getAllTvShows(): List<*>

    suspend fun insert(tvShow: TVShowEntity)

    fun observeEpisodeListItems(): Flow<List<EpisodeListItem>>

    /**
     * Returns a mutable ArrayList, as does getHiddenTvShowIds.
     */
    fun getAllTvShowIds(): ArrayList<*>

    fun insertGenres(genres: ArrayList<*>)

    fun getTvShowById(showId: Int): TVShowEntity?

    fun insertKeywords(keywords: ArrayList<*>)

    fun getSeasonsByShowId(showId: Int): List<*>

    suspend fun deleteAll()

    fun insertTvShows(tvShows: List<*>)

    fun getAllKeywords(): List<*>

    fun getEpisodeStats(): Flow<EpisodeStats>

    fun insertCast(cast: ArrayList<*>)

    /**
     * The value comes before showId, as in updateHidden and updateTmdbRating. Two swapped Ints
     * still compile.
     */
    suspend fun updateUserRating(rating: Int?, showId: Int)

    fun getTvShowsPagingSource(): P8.j

    fun getHiddenTvShowIds(): ArrayList<*>

    fun getTvShowsBySearchTitle(query: String): List<*>

    fun getTvShowsPagingSourceByGenre(genreId: Int): P8.j

    suspend fun updateHidden(hidden: Boolean, showId: Int)

    fun replaceGenres(showId: Int, genres: ArrayList<*>)

    fun replaceKeywords(showId: Int, keywords: ArrayList<*>)

    fun getShowCast(showId: Int, personId: Int): PeopleShowJoin?

    fun replaceCast(showId: Int, cast: ArrayList<*>)

    fun observeUpcomingEpisodes(): Flow<List<EpisodeSummary>>

    fun getNonAdultTvShowIds(): Flow<List<Int>>

    fun observeTvShow(): Flow<List<TVShowEntity>>

    fun getAllTvShowsWithDatas(): List<*>

    fun findTvShowByTitle(title: String): List<*>

    fun replaceCrew(showId: Int, crew: ArrayList<*>)

    /**
     * This emits MovieWithDatas even though it is looked up by showId.
     */
    fun getTvShowWithDataById(showId: Int): Flow<MovieWithDatas>

    /**
     * Here showId comes first, unlike updateUserRating, so check the argument order.
     */
    suspend fun updateUserReview(showId: Int, review: String?, reviewDate: Long?)

    fun observeRecentEpisodes(): Flow<List<EpisodeSummary>>

    fun observeNextEpisodes(): Flow<List<EpisodeSummary>>

    suspend fun deleteById(showId: Int)

    fun insertVideos(videos: ArrayList<*>)

    fun replaceVideos(showId: Int, videos: ArrayList<*>)

    suspend fun deleteCast(showId: Int)

    fun getTvShowsOrderByVoteAverageDesc(): List<*>

    /**
     * This suspends, while insertTvShows and insertGenres run on the caller's thread.
     */
    suspend fun insertOrTVShowIfNotExists(tvShow: TVShowEntity)

    suspend fun update(tvShow: TVShowEntity)

    /**
     * This is observed as a Flow, unlike getTvShowsOrderByVoteAverageDesc, which returns a one-off
     * List.
     */
    fun getTvShowsOrderByPopularityDesc(): Flow<List<TVShowEntity>>

    fun getHiddenTvShows(): List<*>

    suspend fun clearWatchHistory()

    suspend fun updateTmdbRating(rating: Int?, showId: Int)
}
