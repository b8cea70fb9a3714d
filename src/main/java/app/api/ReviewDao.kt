package app.api

import app.data.entity.EpisodeWatchEntity
import app.data.entity.TVShowEpisodeEntity

interface ReviewDao {
    fun replaceEpisodes(seasonId: Int, episodes: ArrayList<*>)

    fun getBySeasonId(seasonId: Int): List<*>

    /**
     * Single-entity writes suspend, but replaceEpisodes, getBySeasonId and insertAll run
     * synchronously on the caller's thread.
     */
    suspend fun insert(entity: TVShowEpisodeEntity)

    suspend fun deleteById(id: Int)

    suspend fun update(entity: TVShowEpisodeEntity)

    /**
     * This may return null, so callers must handle a missing episode.
     */
    fun getById(id: Int): TVShowEpisodeEntity?

    fun getAllByShowId(showId: Int): List<*>

    suspend fun delete(entity: TVShowEpisodeEntity)

    /**
     * Unlike upsertAll, this batch insert does not suspend.
     */
    fun insertAll(entities: ArrayList<*>)

    suspend fun deleteBySeasonId(seasonId: Int)

    fun observeByShowId(showId: Int): O8.M_2

    suspend fun deleteByShowId(showId: Int)

    suspend fun upsertAll(entities: ArrayList<*>)

    suspend fun deleteWatchesByEpisodeId(episodeId: Int)

    suspend fun insertWatch(watch: EpisodeWatchEntity)

    suspend fun insertWatches(watches: ArrayList<*>)
}
