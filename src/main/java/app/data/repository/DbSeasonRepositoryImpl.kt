/*
 * Implements ReviewRenderer as a thin layer over AppDatabase. Each method forwards to
 * tvShowSeasonDao, peopleSeasonJoinDao or episodeDao, and the class keeps no state beyond db. List
 * arguments are copied into new ArrayList instances before they reach a DAO. getFlowAt is the one
 * composite path: it merges three DAO flows into a DetailedTvShowModel stream, with the episodes
 * shaped by EpisodesWithDataFlow.
 */
package app.data.repository

import app.api.ReviewRenderer
import app.data.entity.PeopleSeasonJoin
import app.data.entity.SeasonMediaEntity
import app.data.entity.TVShowSeasonEntity
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import tvshow.DetailedTvShowModel

class DbSeasonRepositoryImpl(
    private val db: AppDatabase
) : ReviewRenderer {

    override fun getItems(showId: Int): List<TVShowSeasonEntity> {
        return db.tvShowSeasonDao().getItems(showId)
    }

    override suspend fun insertCastReferences(
        references: List<PeopleSeasonJoin>
    ) {
        // Cast and crew join rows both go through insertAll. The ArrayList constructor copies
        // references, so the DAO gets its own list.
        db.peopleSeasonJoinDao().insertAll(ArrayList(references))
    }

    override suspend fun deleteSuspend2(
        showId: Int,
        seasons: List<Int>
    ) {
        // Hands showId and a copy of the season list to deleteUnlisted; that DAO query decides
        // which join rows are removed.
        db.peopleSeasonJoinDao().deleteUnlisted(showId, ArrayList(seasons))
    }

    override suspend fun insertWithCallback(season: TVShowSeasonEntity) {
        db.tvShowSeasonDao().insertItem(season)
    }

    override suspend fun insertCrewReferences(seasons: List<PeopleSeasonJoin>) {
        db.peopleSeasonJoinDao().insertAll(ArrayList(seasons))
    }

    override suspend fun deleteCrewReferences(seasonId: Int) {
        db.peopleSeasonJoinDao().deleteCrew(seasonId)
    }

    /**
     * This overloads the (showId, seasons) deleteSuspend2, and Kotlin picks it by the single
     * TVShowSeasonEntity argument.
     */
    override suspend fun deleteSuspend2(season: TVShowSeasonEntity) {
        // The watches of the season's episodes are removed through episodeDao before the
        // season row itself.
        db.episodeDao().deleteSeasonWatches(season.tmdbSeasonId)
        db.tvShowSeasonDao().deleteSeason(season)
    }

    override suspend fun updateSeason(seasons: TVShowSeasonEntity) {
        db.tvShowSeasonDao().updateSeason(seasons)
    }

    override suspend fun insertSuspend2(season: TVShowSeasonEntity) {
        db.tvShowSeasonDao().updateSeason(season)
    }

    override fun getSeasonCredits(seasonId: Int): List<SeasonMediaEntity> {
        return db.tvShowSeasonDao().getSeasonMedia(seasonId)
    }

    override fun getEntry(id: Int): TVShowSeasonEntity? {
        return db.tvShowSeasonDao().getSeason(id)
    }

    override fun getFlowAt(
        tvshowId: Int
    ): Flow<DetailedTvShowModel> = flow {
        // Nothing is queried until the flow is collected, and each collector starts its own three
        // DAO observations.
        val seasonFlow = db.tvShowSeasonDao().observeSeasonWithMedia(tvshowId)
        val seasonCountFlow = db.tvShowSeasonDao().observeSeasonGenres(tvshowId)
        val episodeFlow = db.episodeDao().observeSeasonEpisodes(tvshowId)
        val episodeInfo = EpisodesWithDataFlow(episodeFlow)
        // combine emits nothing until all three sources have emitted once, then re-emits with the
        // latest value of each whenever any of them changes.
        combine(seasonFlow, seasonCountFlow, episodeInfo) { season, count, dataEntries ->
            DetailedTvShowModel(
                season = season.season,
                genres = count,
                episodes = dataEntries ?: listOf(),
                seasonMedia = season.extras
            )
        }.collect {
            emit(it)
        }
    }

    /**
     * Same lookup as getEntry.
     */
    override fun getSeasonEntity(id: Int): TVShowSeasonEntity? = getEntry(id)

    override suspend fun setSpecialNotification(seasonId: Int, active: Boolean) {
        db.tvShowSeasonDao().setSpecialNotification(seasonId, active)
    }

    override fun getAnnouncedSeasons(): List<tvshow.RecapItem> = db.tvShowSeasonDao().getAnnouncedSeasons()

    override suspend fun insertSuspend(season: TVShowSeasonEntity) {
        db.tvShowSeasonDao().updateSeason(season)
    }
}
