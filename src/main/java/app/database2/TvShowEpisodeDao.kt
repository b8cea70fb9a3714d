/*
 * Implements TrackedItemDao over stored TV episodes, their watch rows and their image rows. Writes
 * use prepared Room adapters that all bind through bindEpisode. The upsert adapter tries a plain
 * INSERT and falls back to episodeUpdateAdapter on a unique-key conflict. The joined reads seed a
 * LongSparseArray with an empty list per episode id, let fillEpisodeWatches and fillMediaEpisodes
 * append related rows through fill, and then build EpisodeJoinData. Several methods only pass an
 * id to a query or delete object, choosing the read-only and transaction flags for it.
 */
package app.database2

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.Converters
import app.credits.PeopleWithRoles
import app.data.entity.CreditRecord
import app.data.entity.EpisodeWatchEntity
import app.data.entity.Genre
import app.data.entity.TVShowEpisodeEntity
import kotlinx.coroutines.flow.Flow
import tvshow.EpisodeJoinData

/**
 * Room-backed episode DAO: tvshowepisodes, their watches (tvshowepisodeswatch) and images
 * (mediaepisode). Upserts keep an episode's row, so its images and credits are not cascaded away.
 */
@Suppress("UNCHECKED_CAST")
class TvShowEpisodeDao(private val database: RoomDatabase) : TrackedItemDao {
    @JvmField
    val episodeInsertAdapter = object : EntityInsertAdapter<TVShowEpisodeEntity>() {
        // OR REPLACE makes a repeated tmdbEpisodeId overwrite the stored row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tvshowepisodes` (`tmdbEpisodeId`,`tmdbSeasonId`,`tmdbTvShowId`,`languageData`,`airDate`,`posterUrl`,`episodeNumber`,`seasonNumber`,`name`,`description`,`runtime`,`voteCount`,`voteAverage`,`hasDisapear`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TVShowEpisodeEntity) = bindEpisode(statement, entity)
    }

    @JvmField
    val episodeUpdateAdapter = object : EntityDeleteOrUpdateAdapter<TVShowEpisodeEntity>() {
        // The WHERE key is parameter 16, after the 15 SET values bound by bindEpisode.
        override fun createQuery(): String =
            "UPDATE OR ABORT `tvshowepisodes` SET `tmdbEpisodeId` = ?,`tmdbSeasonId` = ?,`tmdbTvShowId` = ?,`languageData` = ?,`airDate` = ?,`posterUrl` = ?,`episodeNumber` = ?,`seasonNumber` = ?,`name` = ?,`description` = ?,`runtime` = ?,`voteCount` = ?,`voteAverage` = ?,`hasDisapear` = ?,`lastActualisationDate` = ? WHERE `tmdbEpisodeId` = ?"

        override fun bind(statement: SQLiteStatement, entity: TVShowEpisodeEntity) {
            bindEpisode(statement, entity)
            statement.bindLong(16, entity.tmdbEpisodeId.toLong())
        }
    }

    private val episodeDeleteAdapter = object : EntityDeleteOrUpdateAdapter<TVShowEpisodeEntity>() {
        // Only the key is bound, so the other entity fields do not matter for deletion.
        override fun createQuery(): String = "DELETE FROM `tvshowepisodes` WHERE `tmdbEpisodeId` = ?"

        override fun bind(statement: SQLiteStatement, entity: TVShowEpisodeEntity) {
            statement.bindLong(1, entity.tmdbEpisodeId.toLong())
        }
    }

    /** Inserts a new episode, or updates the stored one in place. */
    @JvmField
    val episodeUpsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<TVShowEpisodeEntity>() {
            // A plain INSERT is used here so that a duplicate key throws, which is what makes
            // EntityUpsertAdapter switch to the update adapter.
            override fun createQuery(): String =
                "INSERT INTO `tvshowepisodes` (`tmdbEpisodeId`,`tmdbSeasonId`,`tmdbTvShowId`,`languageData`,`airDate`,`posterUrl`,`episodeNumber`,`seasonNumber`,`name`,`description`,`runtime`,`voteCount`,`voteAverage`,`hasDisapear`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: TVShowEpisodeEntity) = bindEpisode(statement, entity)
        },
        episodeUpdateAdapter,
    )

    @JvmField
    val __insertAdapterOfEpisodeWatchEntity = object : EntityInsertAdapter<EpisodeWatchEntity>() {
        // OR REPLACE lets a watch with an existing visibilityId overwrite that row, and a null
        // visibilityId is bound as NULL.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tvshowepisodeswatch` (`visibilityId`,`tmdbEpisodeId`,`dateVisibility`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EpisodeWatchEntity) {
            val id = entity.visibilityId
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
            statement.bindLong(2, entity.tmdbEpisodeId.toLong())
            statement.bindLong(3, entity.dateVisibility)
        }
    }

    @JvmField
    val __insertAdapterOfMediaSeriesEpisodeEntity = object : EntityInsertAdapter<CreditRecord>() {
        // As with person images, nullif stores a mediaId of 0 as NULL; the episode id goes to
        // position 2.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `mediaepisode` (`mediaId`,`tmdbEpisodeId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CreditRecord) {
            statement.bindLong(1, entity.mediaId)
            statement.bindLong(2, entity.tmdbEpisodeId.toLong())
            statement.bindText(3, entity.type.name)
            statement.bindText(4, entity.path)
            statement.bindDouble(5, entity.ratio.toDouble())
        }
    }

    @JvmField val media_movieMapper = Converters()

    /**
     * Re-emits on any write to tvshowepisodes; the show id and kind 0 go to TvDatabaseQuery
     * unchanged.
     */
    override fun logItem(showId: Int): Flow<TVShowEpisodeEntity> =
        createFlow(database, false, arrayOf("tvshowepisodes"), TvDatabaseQuery(showId, 0) as (SQLiteConnection) -> TVShowEpisodeEntity)

    /** The show's episodes (SQL of TvShowEpisodeQuery). */
    override fun logItems(id: Int): List<TVShowEpisodeEntity> = performBlocking(database, true, false) {
        // The show id is bound as the single parameter of the query.
        episodes(it, "SELECT * FROM tvshowepisodes WHERE tmdbTvShowId = ?", id)
    }

    override suspend fun insertItem(episode: TVShowEpisodeEntity) {
        // Runs UpsertEpisode with this instance inside a write transaction.
        performSuspending(database, false, true, UpsertEpisode(this, episode))
    }

    override suspend fun deleteForShow(showId: Int) {
        // Removes every episode row of the show in one statement.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM tvshowepisodes WHERE tmdbTvShowId = ?").use { it.bindLong(1, showId.toLong()); it.step() }
        }
    }

    override suspend fun updateEpisode(episode: TVShowEpisodeEntity) {
        // Fails with an exception on a constraint conflict because of OR ABORT; an unknown id
        // changes no row.
        performSuspending(database, false, true) { episodeUpdateAdapter.handle(it, episode) }
    }

    /**
     * Uses the same TvDatabaseQuery kind 0 as logItem, but as one blocking read-only call with a
     * nullable cast.
     */
    override fun getEpisode(id: Int): TVShowEpisodeEntity? =
        performBlocking(database, true, false, TvDatabaseQuery(id, 0)) as TVShowEpisodeEntity?

    /** The season's episodes (SQL of SeasonEpisodesQuery mode 0). */
    override fun getEpisodes(showId: Int): List<TVShowEpisodeEntity> = performBlocking(database, true, false) {
        // The argument is compared with tmdbSeasonId, so callers pass a season id despite the
        // parameter name.
        episodes(it, "SELECT * FROM tvshowepisodes WHERE tmdbSeasonId = ?", showId)
    }

    override suspend fun deleteEpisode(episode: TVShowEpisodeEntity) {
        performSuspending(database, false, true) { episodeDeleteAdapter.handle(it, episode) }
    }

    /**
     * Read-only but inside a transaction, so the several reads LoadSeasonEpisodes makes see one
     * snapshot.
     */
    override fun getJoinData(showId: Int): List<EpisodeJoinData> =
        performBlocking(database, true, true, LoadSeasonEpisodes(showId, this)) as List<EpisodeJoinData>

    /** Watched episodes of the show. */
    override suspend fun countForShow(showId: Int): Int = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM tvshowepisodes WHERE tmdbTvShowId = ? AND tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodeswatch)").use {
            // The IN subquery counts each episode once, so an episode watched twice still adds 1.
            // COUNT(*) always yields one row, and 0 is only a fallback.
            it.bindLong(1, showId.toLong())
            if (it.step()) it.getLong(0).toInt() else 0
        }
    }

    /** The show's next episode to watch: the first unwatched one in season and episode order. */
    override fun resumeItem(showId: Int): Flow<TVShowEpisodeEntity> =
        createFlow(database, false, arrayOf("tvshowepisodes", "tvshowepisodeswatch")) {
            // Ordering by season then episode puts season 1 episode 10 before season 2 episode 1.
            // At least one unwatched episode must exist, because with none, first() throws inside
            // the flow.
            episodes(it, "SELECT * FROM tvshowepisodes WHERE tmdbTvShowId = ? AND tmdbEpisodeId NOT IN (SELECT tmdbEpisodeId FROM tvshowepisodeswatch) ORDER BY seasonNumber, episodeNumber LIMIT 1", showId).first()
        }

    override suspend fun updateForShow(showId: Int) {
        // Passes the show id to DeleteEpisodeWatchesByShow in a write transaction; resetForShow
        // below does exactly the same.
        performSuspending(database, false, true, DeleteEpisodeWatchesByShow(showId))
    }

    override suspend fun resetForShow(showId: Int) {
        performSuspending(database, false, true, DeleteEpisodeWatchesByShow(showId))
    }

    override suspend fun insertEpisodes(episodes: ArrayList<TVShowEpisodeEntity>) {
        // Each episode is inserted or updated in place within one transaction, so existing rows
        // and their dependent rows stay.
        performSuspending(database, false, true) { episodeUpsertAdapter.upsert(it, episodes) }
    }

    override fun observeEpisodes(showId: Int): Flow<List<TVShowEpisodeEntity>> =
        createFlow(database, false, arrayOf("tvshowepisodes")) { episodes(it, "SELECT * FROM tvshowepisodes WHERE tmdbTvShowId = ?", showId) }

    override suspend fun insertWatch(watch: EpisodeWatchEntity) {
        performSuspending(database, false, true) { __insertAdapterOfEpisodeWatchEntity.insert(it, watch) }
    }

    override suspend fun updateEpisodes(episodes: ArrayList<TVShowEpisodeEntity>) {
        // handleMultiple updates each episode by key in one transaction; episodes not yet stored
        // change no row.
        performSuspending(database, false, true) { episodeUpdateAdapter.handleMultiple(it, episodes) }
    }

    override suspend fun findForShow(showId: Int) {
        // Hands its argument to DeleteEpisodeWatchesByEpisode, the same call deleteWatches makes
        // with an episode id.
        performSuspending(database, false, true, DeleteEpisodeWatchesByEpisode(showId))
    }

    override suspend fun deleteWatches(episodeId: Int) {
        performSuspending(database, false, true, DeleteEpisodeWatchesByEpisode(episodeId))
    }

    override suspend fun deleteSeasonWatches(seasonId: Int) {
        // SQL of TvShowCreditsQuery kind 0 (that lambda's last branch builds a screen state).
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbSeasonId = ?)").use {
                // The subquery picks every episode of the season, and all their watch rows are
                // removed in one statement.
                it.bindLong(1, seasonId.toLong()); it.step()
            }
        }
    }

    /** The episode with its watches and images. */
    override fun observeJoinData(episodeId: Int): Flow<EpisodeJoinData> =
        createFlow(database, true, arrayOf("tvshowepisodeswatch", "mediaepisode", "tvshowepisodes", "peoples_join_tvshowepisodes", "peoples")) { connection ->
            val episode = episodes(connection, "SELECT * FROM tvshowepisodes WHERE tmdbEpisodeId = ?", episodeId).first()
            // Seeding the key with an empty list lets fill append to it and makes the !! lookups
            // below succeed even when no rows exist.
            val watches = LongSparseArray<MutableList<EpisodeWatchEntity>>().apply { put(episodeId.toLong(), mutableListOf()) }
            val medias = LongSparseArray<MutableList<CreditRecord>>().apply { put(episodeId.toLong(), mutableListOf()) }
            // Both loaders run on the same connection inside the flow's transaction, so the
            // episode, its watches and its images come from one snapshot.
            fillEpisodeWatches(connection, watches)
            fillMediaEpisodes(connection, medias)
            @Suppress("UNCHECKED_CAST")
            val people = TvShowMultiQuery(episodeId, 0).invoke(connection) as List<PeopleWithRoles>
            // The episode must exist, since first() above throws when the id matches no row.
            EpisodeJoinData(episode, watches[episodeId.toLong()]!!, medias[episodeId.toLong()]!!, people)
        }

    /** Genres of the episode's show. */
    override fun observeEpisodeGenres(episodeId: Int): Flow<List<Genre>> =
        createFlow(database, false, arrayOf("genres", "genres_join_tvshows", "tvshowepisodes")) { connection ->
            connection.prepare("SELECT g.* FROM genres g INNER JOIN genres_join_tvshows j ON g.tmdbGenreId = j.tmdbGenreId WHERE j.tmdbShowId = (SELECT tmdbTvShowId FROM tvshowepisodes WHERE tmdbEpisodeId = ?)").use {
                // The subquery maps the episode to its show, so the genres returned are the
                // show's.
                it.bindLong(1, episodeId.toLong())
                val genres = mutableListOf<Genre>()
                while (it.step()) genres.add(Genre(it.getText(getColumnIndexOrThrow(it, "name")), it.getLong(getColumnIndexOrThrow(it, "tmdbGenreId")).toInt(), it.getText(getColumnIndexOrThrow(it, "genreType"))))
                genres
            }
        }

    /**
     * Re-runs when watches, images or episodes change, and reads inside a transaction; this
     * instance is passed to LoadSeasonEpisodesAlt.
     */
    override fun observeSeasonEpisodes(seasonId: Int): Flow<List<EpisodeJoinData>> =
        createFlow(database, true, arrayOf("tvshowepisodeswatch", "mediaepisode", "tvshowepisodes"), LoadSeasonEpisodesAlt(seasonId, this) as (SQLiteConnection) -> List<EpisodeJoinData>)

    fun fillEpisodeWatches(connection: SQLiteConnection, map: LongSparseArray<MutableList<EpisodeWatchEntity>>) {
        fill(connection, map, "SELECT `visibilityId`,`tmdbEpisodeId`,`dateVisibility` FROM `tvshowepisodeswatch` WHERE `tmdbEpisodeId` IN (",
            { fillEpisodeWatches(connection, it) }) {
            // Columns are read by position, so the SELECT order must stay visibilityId,
            // tmdbEpisodeId, dateVisibility, with visibilityId nullable.
            EpisodeWatchEntity(if (it.isNull(0)) null else it.getLong(0).toInt(), it.getLong(1).toInt(), it.getLong(2))
        }
    }

    fun fillMediaEpisodes(connection: SQLiteConnection, map: LongSparseArray<MutableList<CreditRecord>>) {
        fill(connection, map, "SELECT `mediaId`,`tmdbEpisodeId`,`type`,`path`,`ratio` FROM `mediaepisode` WHERE `tmdbEpisodeId` IN (",
            { fillMediaEpisodes(connection, it) }) {
            // Positional reads again: tmdbEpisodeId must stay second, because fill takes the key
            // from column 1.
            CreditRecord(it.getLong(0), it.getLong(1).toInt(), Converters.toMediaType(it.getText(2)), it.getText(3), it.getDouble(4).toFloat())
        }
    }

    /** Appends each row to the list of its episode (column 1 holds tmdbEpisodeId). */
    private fun <T> fill(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<T>>,
        prefix: String,
        chunk: (LongSparseArray<MutableList<T>>) -> Unit,
        read: (SQLiteStatement) -> T,
    ) {
        // No keys means no query, which also avoids an empty IN list.
        if (map.isEmpty()) return
        // Above 999 keys, Room's helper splits the map into batches of at most 999 and calls chunk
        // for each batch.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true, chunk)
            return
        }
        val sb = StringBuilder(prefix)
        appendPlaceholders(sb, map.size())
        sb.append(")")
        connection.prepare(sb.toString()).use { statement ->
            for (i in 0..<map.size()) statement.bindLong(i + 1, map.keyAt(i))
            // Unlike the person loader, the key column is fixed at index 1. Rows for ids missing
            // from the map are dropped.
            while (statement.step()) map[statement.getLong(1)]?.add(read(statement))
        }
    }

    private fun episodes(connection: SQLiteConnection, sql: String, id: Int): List<TVShowEpisodeEntity> =
        connection.prepare(sql).use { st ->
            st.bindLong(1, id.toLong())
            val result = mutableListOf<TVShowEpisodeEntity>()
            while (st.step()) {
                // Resolves a column by name, so the mapping does not depend on the column order of
                // SELECT *.
                fun c(name: String) = getColumnIndexOrThrow(st, name)
                // Arguments are positional and must follow TVShowEpisodeEntity's constructor; the
                // nullable columns are checked with isNull first.
                result.add(TVShowEpisodeEntity(
                    st.getLong(c("tmdbEpisodeId")).toInt(), st.getLong(c("tmdbSeasonId")).toInt(), st.getLong(c("tmdbTvShowId")).toInt(),
                    if (st.isNull(c("languageData"))) null else st.getText(c("languageData")),
                    if (st.isNull(c("airDate"))) null else st.getText(c("airDate")),
                    if (st.isNull(c("posterUrl"))) null else st.getText(c("posterUrl")),
                    st.getLong(c("episodeNumber")).toInt(), st.getLong(c("seasonNumber")).toInt(), st.getText(c("name")),
                    st.getText(c("description")), st.getLong(c("runtime")).toInt(),
                    if (st.isNull(c("voteCount"))) null else st.getLong(c("voteCount")).toInt(),
                    if (st.isNull(c("voteAverage"))) null else st.getDouble(c("voteAverage")),
                    st.getLong(c("hasDisapear")) != 0L,
                    if (st.isNull(c("lastActualisationDate"))) null else st.getLong(c("lastActualisationDate")),
                ))
            }
            result
        }

    companion object {
        /**
         * Fills positions 1 to 15 in the column order shared by the insert, upsert and update
         * statements. Null fields bind as NULL, and hasDisapear binds as 1 or 0.
         */
        fun bindEpisode(statement: SQLiteStatement, e: TVShowEpisodeEntity) {
            statement.bindLong(1, e.tmdbEpisodeId.toLong())
            statement.bindLong(2, e.tmdbSeasonId.toLong())
            statement.bindLong(3, e.tmdbTvShowId.toLong())
            if (e.languageData == null) statement.bindNull(4) else statement.bindText(4, e.languageData)
            if (e.airDate == null) statement.bindNull(5) else statement.bindText(5, e.airDate)
            if (e.posterUrl == null) statement.bindNull(6) else statement.bindText(6, e.posterUrl)
            statement.bindLong(7, e.episodeNumber.toLong())
            statement.bindLong(8, e.seasonNumber.toLong())
            statement.bindText(9, e.name)
            statement.bindText(10, e.description)
            statement.bindLong(11, e.runtime.toLong())
            if (e.voteCount == null) statement.bindNull(12) else statement.bindLong(12, e.voteCount.toLong())
            if (e.voteAverage == null) statement.bindNull(13) else statement.bindDouble(13, e.voteAverage)
            statement.bindLong(14, if (e.hasDisapear) 1L else 0L)
            if (e.lastActualisationDate == null) statement.bindNull(15) else statement.bindLong(15, e.lastActualisationDate)
        }
    }
}
