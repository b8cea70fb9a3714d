package app.api

import app.data.entity.TVShowSeasonEntity

interface ReviewRenderer {
    fun replaceSeasons(showId: Int, seasons: ArrayList<*>)

    suspend fun deleteAll()

    fun getAllByShowId(showId: Int): List<*>

    suspend fun deleteById(seasonId: Int)

    suspend fun update(entity: TVShowSeasonEntity)

    suspend fun insert(entity: TVShowSeasonEntity)

    suspend fun deleteByShowId(showId: Int)

    fun getById(seasonId: Int): TVShowSeasonEntity?

    fun insertAll(seasons: ArrayList<*>)

    /**
     * This is keyed by seasonId, while the bulk and show-wide calls take showId.
     */
    suspend fun updateWatchedStatus(seasonId: Int, watched: Boolean)

    fun getEpisodesBySeasonId(seasonId: Int): O8.T_2

    /**
     * upsert and upsertAll suspend; insertAll and replaceSeasons do not.
     */
    suspend fun upsertAll(seasons: ArrayList<*>)

    suspend fun upsert(entity: TVShowSeasonEntity)
}
