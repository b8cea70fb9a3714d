package app.data.repository

import app.api.ReviewRenderer
import app.data.entity.TVShowSeasonEntity
import com.raltefen.memorieyes.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import tvshow.DetailedTvShowModel

/**
 * Season repository over AppDatabase. Most methods forward one DAO call; deleteSeason and
 * observeSeasonAnimeDetails combine several.
 */
class DbSeasonRepositoryImpl(
    private val db: AppDatabase
) : ReviewRenderer {

    override suspend fun getSeasons(): List<TVShowSeasonEntity> {
        return db.mediaPeopleDao().getSeasons()
    }

    override suspend fun getSeasonsFor(
        showId: Int,
        isTrackedShow: Boolean,
    ) {
        db.mediaPeopleDao().getSeasonsByShow(showId, isTrackedShow)
    }

    override suspend fun updateSeasons(
        showId: Int,
        seasons: List<TVShowSeasonEntity>
    ) {
        db.seasonDataDao().updateSeasons(showId, seasons)
    }

    override suspend fun saveSeason(season: TVShowSeasonEntity): Long {
        return db.mediaPeopleDao().updateSeason(season)
    }

    override suspend fun saveSeasons(seasons: List<TVShowSeasonEntity>) {
        db.mediaPeopleDao().saveSeason(seasons)
    }

    override suspend fun isSeasonTracked(seasonId: Int): Boolean {
        return db.mediaPeopleDao().isSeasonTracked(seasonId)
    }

    override suspend fun deleteSeason(season: TVShowSeasonEntity) {
        // The row keyed by the season's tmdbSeasonId is removed through personDao before the
        // season row itself.
        db.personDao().deleteItemById(season.tmdbSeasonId)
        db.mediaPeopleDao().deleteSeason(season)
    }

    override suspend fun deleteSeasons(seasons: List<TVShowSeasonEntity>) {
        db.seasonDataDao().deleteSeasons(seasons)
    }

    override suspend fun markAsTracked(seasonId: Int) {
        db.mediaPeopleDao().markSeasonAsTracked(seasonId)
    }

    override suspend fun markAsNotTracked(season: TVShowSeasonEntity) {
        db.mediaPeopleDao().markSeasonAsNotTracked(season)
    }

    override suspend fun getSeasonEpisodes(seasonId: Int): List<Episode> {
        return db.mediaPeopleDao().getSeasonEpisodes(seasonId)
    }

    override suspend fun getById(id: Int): TVShowSeasonEntity? {
        return db.mediaPeopleDao().getSeasonById(id)
    }

    override fun observeSeasonAnimeDetails(
        tvshowId: Int
    ): Flow<DetailedTvShowModel?> = flow {
        val seasonFlow = db.mediaPeopleDao().getSeasonFlow(tvshowId)
        val seasonCountFlow = db.mediaPeopleDao().getSeasonCount(tvshowId)
        val episodeFlow = db.personDao().getItemSummary(tvshowId)
        // Null episode summaries reach combine as an empty list rather than null.
        val episodeInfo = EpisodesWithDataFlow(episodeFlow)
        // Emits only after all three flows have produced a value, then again whenever any of them
        // changes.
        combine(seasonFlow, seasonCountFlow, episodeInfo) { season, count, dataEntries ->
            DetailedTvShowModel(
                show = season.season,
                seasonsCount = count,
                episodeInfo = dataEntries ?: listOf(),
                episodes = season.extras
            )
        }.collect {
            // Each combined model is forwarded unchanged, so this flow ends only when combine
            // ends.
            emit(it)
        }
    }
}
