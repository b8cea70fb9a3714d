package app.database2

import tvshow.TvShowToResume
import tvshow.EpisodeSummary
import tvshow.EpisodeListItem
import app.stats.EpisodeStats
import app.data.entity.ShowMediaEntity
import app.data.entity.Genre
import app.credits.PeopleWithRoles
import app.data.entity.TVShowEntity
import app.movies2.ProviderWithLink
import kotlinx.coroutines.flow.Flow
import tvshow.EpisodeRow
import tvshow.TVShowWithNewSeasonReleased

/**
 * Methods with a plain return type block the caller until the result is ready. The others either
 * suspend or return a Flow.
 */
interface SeasonDao2 {
  /**
   * notation is nullable, so null is a valid value to store.
   */
  suspend fun setNotation(notation: Int?, tvshowId: Int)

  suspend fun insertAllSeasons(season: ArrayList<TVShowEntity>)

  suspend fun setNotified(releaseAirDate: Boolean, seasonId: Int)

  suspend fun saveSeason(season: TVShowEntity)

  fun getCastForSeason(tmdbSeasonId: Int): List<PeopleWithRoles>

  suspend fun deleteSeasonById(seasonId: Int)

  /**
   * The element type is nullable, so this Flow can emit null.
   */
  fun observeSeasonById(seasonId: Int): Flow<TVShowEntity?>

  fun observeSeasonsWithEpisodes(): Flow<List<TVShowEntity>>

  suspend fun updateNotification(tvshowId: Int)

  fun getAllGenres(): List<EpisodeRow>

  fun observeLatest(): Flow<TVShowEntity?>

  suspend fun loadAllSeasons()

  fun getSeasonRecordById(seasonId: Int): TVShowEntity?

  suspend fun getSeasonCastList(tvshowId: Int)

  /**
   * Entries of this list may be null, unlike those returned by getSeasonsOfShow.
   */
  fun observeSeasonsOfShow(seasonId: Int): Flow<List<TVShowEntity?>>

  fun getAllGenreRecords(): List<EpisodeRow>

  fun observeCount(): Flow<Int>

  fun observeAllSeasons(): Flow<List<TVShowWithNewSeasonReleased>>

  fun observeAll(): Flow<List<TVShowWithNewSeasonReleased>>

  fun getAllSeasons(): List<TVShowEntity>

  fun getSeasonsByName(name: String): List<TVShowWithNewSeasonReleased>

  fun getAllSeasonIds(): List<Int>

  fun getSeasonsOfShow(seasonId: Int): Flow<List<TVShowEntity>>

  /**
   * storagePaths may be null, while tmdbSeasonId and originalName are required.
   */
  suspend fun updateSeasonDetails(tmdbSeasonId: Int, originalName: String, storagePaths: Long?)

  fun observeRecent(): Flow<List<TVShowEntity>>

  fun observeSeasonTitles(): Flow<List<EpisodeRow>>

  suspend fun updateSeasonProgress(tvshowId: Int)

  fun getProvidersForShow(tvshowId: Int): List<ProviderWithLink>

  fun getSeasonsByTitle(seasonId: String): List<TVShowEntity>

  suspend fun refreshSeasons(tvshowId: Int)

  suspend fun setWatchedOn(providerId: Int?, tvshowId: Int)

  suspend fun updateSeasonStatus(season: TVShowEntity)

  suspend fun updateSeasonRecord(season: TVShowEntity)

  fun getSeasonTags(): Flow<List<EpisodeRow>>

  fun getAllSeasonsSorted(): List<TVShowEntity>

  suspend fun deleteAllSeasons()

  fun getSeasonsByPath(tvshowId: String): List<TVShowEntity>

  /** Read by the TV shows repository: SQL in app/tvshows/setup/QueryRunner.java:134. */
  fun observeShowsToResume(): Flow<List<TvShowToResume>>

  /** Read by the TV shows repository: the genres of one show (genres_join_tvshows). */
  fun getGenresForShow(tvshowId: Int): List<Genre>

  /** Read by the TV shows repository: followed shows with genres and last watched date (app/tvshow/details/DatabaseTaskLambda.java). */
  fun observeWatchedShows(): Flow<List<EpisodeListItem>>

  /** Read by the my-shows tab: followed shows with a watched episode (SQL in app/tvshow/details/DatabaseTaskLambda.java:89). */
  fun observeMyShows(): Flow<List<EpisodeListItem>>

  /** Read by the my-shows tab: shows no longer followed that have a watched episode (SQL in app/search/StateMapper.java:179). */
  fun observeAbandonedShows(): Flow<List<EpisodeListItem>>

  /** Read by the TV shows repository: SQL in app/navigation2/DatabaseListQuery.java:46. */
  fun observeIncomingSeasons(): Flow<List<EpisodeSummary>>

  /** Read by the TV shows repository: SQL in app/data2/DaoQueryFunction.java:91. */
  fun observeEpisodeStats(): Flow<EpisodeStats>

  /** Read by the TV shows repository: SQL in app/release/text/DispatchTask.java:43. */
  suspend fun getRandomFavoriteBackdrop(): String?

  /** Read by the TV shows repository: SQL in app/database2/PeopleOfMovieQuery.java:94. */
  suspend fun deleteShowMedia(tvshowId: Int)

  suspend fun insertShowMedia(medias: ArrayList<ShowMediaEntity>)

  /** Read by the TV shows repository: SQL in app/media/MediaDatabaseAction.java:86. */
  fun getShowMedia(tvshowId: Int): List<ShowMediaEntity>

  /** Read by the TV shows repository: the show with its seasons and relations (app/database2/JoinDataLoader.java). */
  fun observeShowWithRelations(tvshowId: Int): Flow<EpisodeRow?>

  /** Read by the TV shows repository: the show's cast (app/database2/MediaDetailQuery.java:209). */
  fun observeCastForShow(tvshowId: Int): Flow<List<PeopleWithRoles>>

  /** Read by the TV shows repository: SQL in app/callbacks/DatabaseQuery.java:33. */
  fun observeFavoriteShows(): Flow<List<TVShowEntity>>

  /** Read by the TV shows repository: SQL in app/navigation2/TvShowLoader.java:57. */
  fun observeShowsWithReview(): Flow<List<TVShowEntity>>

  /** Read by the TV shows repository: SQL in app/database2/SetTvShowFavorite.java. */
  suspend fun setFavorite(favorite: Boolean, tvshowId: Int)

  /** Read by the TV shows repository: SQL in app/media/ScreenContentAction.java:70. */
  fun getShowsReleasedOn(date: String): List<TVShowEntity>
}
