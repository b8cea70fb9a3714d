package app.api

import app.data.entity.PeopleSeasonJoin
import app.data.entity.SeasonMediaEntity
import app.data.entity.TVShowSeasonEntity
import kotlinx.coroutines.flow.Flow
import tvshow.DetailedTvShowModel

/**
 * The seasons repository (dbSeasonRepository). Its members carry the names its callers use.
 */
interface ReviewRenderer {
    fun getItems(showId: Int): List<TVShowSeasonEntity>

    suspend fun insertCastReferences(references: List<PeopleSeasonJoin>)

    /**
     * Drops the season's people whose id is not in the list.
     */
    suspend fun deleteSuspend2(showId: Int, seasons: List<Int>)

    suspend fun insertWithCallback(season: TVShowSeasonEntity)

    suspend fun insertCrewReferences(seasons: List<PeopleSeasonJoin>)

    suspend fun deleteCrewReferences(seasonId: Int)

    /**
     * Deletes the season and the watches of its episodes.
     */
    suspend fun deleteSuspend2(season: TVShowSeasonEntity)

    suspend fun updateSeason(seasons: TVShowSeasonEntity)

    suspend fun insertSuspend2(season: TVShowSeasonEntity)

    fun getSeasonCredits(seasonId: Int): List<SeasonMediaEntity>

    fun getEntry(id: Int): TVShowSeasonEntity?

    fun getFlowAt(tvshowId: Int): Flow<DetailedTvShowModel>

    fun getSeasonEntity(id: Int): TVShowSeasonEntity?

    suspend fun setSpecialNotification(seasonId: Int, active: Boolean)

    /** Seasons after the first of followed shows whose announced air date was not yet warned of. */
    fun getAnnouncedSeasons(): List<tvshow.RecapItem>

    /** Stores the season (its lastReleaseWarnDate) over the stored row. */
    suspend fun insertSuspend(season: TVShowSeasonEntity)
}
