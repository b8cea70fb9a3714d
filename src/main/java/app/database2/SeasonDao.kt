package app.database2

import tvshow.SeasonWithMedia
import app.data.entity.SeasonMediaEntity
import app.data.entity.Genre
import app.data.entity.TVShowSeasonEntity
import kotlinx.coroutines.flow.Flow

/**
 * As in TrackedItemDao, a method taking a continuation returns Any? and may deliver its result
 * through that continuation.
 */
interface SeasonDao {
    suspend fun insertItem(season: TVShowSeasonEntity)

    suspend fun loadAll(): List<TVShowSeasonEntity>

    fun getItems(id: Int): List<TVShowSeasonEntity>

    suspend fun deleteForShow(showId: Int)

    suspend fun deleteSeason(season: TVShowSeasonEntity)

    suspend fun updateSeason(season: TVShowSeasonEntity)

    suspend fun countForShow(showId: Int): Int

    fun getSeason(id: Int): TVShowSeasonEntity?

    /**
     * The observe methods return streams, while getItems and getSeason return at once.
     */
    fun observeForShow(showId: Int): Flow<List<TVShowSeasonEntity>>

    suspend fun loadForShow(id: Int, includeDetails: Boolean)

    suspend fun insertSeasons(seasons: ArrayList<TVShowSeasonEntity>)

    fun observeAll(): Flow<List<TVShowSeasonEntity>>

    fun observeSeason(id: Int): Flow<TVShowSeasonEntity>

    /** Read by the seasons repository: the season's images. */
    fun getSeasonMedia(seasonId: Int): List<SeasonMediaEntity>

    /** Read by the seasons repository: SQL in app/database2/SeasonWithEpisodesQuery.java. */
    fun observeSeasonWithMedia(seasonId: Int): Flow<SeasonWithMedia>

    /** Read by the seasons repository: the genres of the season's show. */
    fun observeSeasonGenres(seasonId: Int): Flow<List<Genre>>

    /** Read by the seasons repository: SQL in app/database2/SeasonNotificationUpdate.java:24. */
    suspend fun setSpecialNotification(seasonId: Int, active: Boolean)

    /** Read by the announced-season worker: SQL in app/navigation/NavQueryLambda.java:45. */
    fun getAnnouncedSeasons(): List<tvshow.RecapItem>
}
