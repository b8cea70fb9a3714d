/*
 * Implements the MovieDao contract over the peoples table, the mediapeople image table and the
 * junctions linking people to movies and TV shows. Writes go through prepared Room adapters that
 * share their bind code in bindPeople. Reads either run SQL through the peoples helper, which maps
 * each row with readPeople, or hand a query object to performBlocking, performSuspending or
 * createFlow. The observed queries list their tables for Room's invalidation, so a write to any
 * listed table re-runs the query and emits again. The three populate loaders go through the
 * private fill, which appends rows to per-person lists in a LongSparseArray.
 */
package app.database2

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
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
import app.credits.MovieWithRoles
import app.credits.PeopleJoinDatas
import app.credits.TvShowWithRoles
import app.data.entity.MovieEntity
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import app.data.entity.TVShowEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room-backed person DAO (peoples and mediapeople). The populate* loaders fill per-person lists
 * keyed by tmdbPeopleId for PeopleWithJoinsQuery.
 */
@Suppress("UNCHECKED_CAST")
class PeopleDaoImpl(private val database: RoomDatabase) : MovieDao {
    @JvmField val cache = Converters()

    @JvmField
    val adapter = object : EntityInsertAdapter<PeopleEntity>() {
        // OR REPLACE means inserting a person whose tmdbPeopleId is already stored overwrites that
        // row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `peoples` (`tmdbPeopleId`,`languageData`,`name`,`follow`,`followDate`,`biography`,`birthday`,`deathday`,`posterUrl`,`gender`,`hasDisapear`,`facebookId`,`instagramId`,`xId`,`tiktokId`,`youtubeId`,`alreadyWarnDeath`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Positions 1 to 18 are filled by bindPeople in the column order listed above.
        override fun bind(statement: SQLiteStatement, entity: PeopleEntity) = bindPeople(statement, entity)
    }

    @JvmField
    val peopleUpdateAdapter = object : EntityDeleteOrUpdateAdapter<PeopleEntity>() {
        // OR ABORT makes a constraint conflict throw and undo the statement; the trailing WHERE
        // parameter is position 19.
        override fun createQuery(): String =
            "UPDATE OR ABORT `peoples` SET `tmdbPeopleId` = ?,`languageData` = ?,`name` = ?,`follow` = ?,`followDate` = ?,`biography` = ?,`birthday` = ?,`deathday` = ?,`posterUrl` = ?,`gender` = ?,`hasDisapear` = ?,`facebookId` = ?,`instagramId` = ?,`xId` = ?,`tiktokId` = ?,`youtubeId` = ?,`alreadyWarnDeath` = ?,`lastActualisationDate` = ? WHERE `tmdbPeopleId` = ?"

        // bindPeople fills the 18 SET values, and the key is bound again at 19 for the WHERE
        // clause.
        override fun bind(statement: SQLiteStatement, entity: PeopleEntity) {
            bindPeople(statement, entity)
            statement.bindLong(19, entity.tmdbPeopleId.toLong())
        }
    }

    @JvmField
    val peopleDeleteAdapter = object : EntityDeleteOrUpdateAdapter<PeopleEntity>() {
        // Deletes by key only, so the other fields of the passed entity are ignored.
        override fun createQuery(): String = "DELETE FROM `peoples` WHERE `tmdbPeopleId` = ?"

        override fun bind(statement: SQLiteStatement, entity: PeopleEntity) {
            statement.bindLong(1, entity.tmdbPeopleId.toLong())
        }
    }

    private val mediaPeopleInsertAdapter = object : EntityInsertAdapter<PeopleMediaEntity>() {
        // nullif turns a mediaId of 0 into NULL, so 0 is stored as no value while a mediaId of 42
        // stays 42; OR ABORT makes a conflicting row throw instead of being replaced.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `mediapeople` (`mediaId`,`tmdbPeopleId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"

        // type is stored as the enum name, which populateMediaPeople turns back through
        // Converters.toMediaType, and ratio is widened from Float to Double.
        override fun bind(statement: SQLiteStatement, entity: PeopleMediaEntity) {
            statement.bindLong(1, entity.mediaId)
            statement.bindLong(2, entity.tmdbPeopleId.toLong())
            statement.bindText(3, entity.type.name)
            statement.bindText(4, entity.path)
            statement.bindDouble(5, entity.ratio.toDouble())
        }
    }

    /**
     * A write in a transaction on the calling thread; insertAndReturnId returns the row id SQLite
     * reports for the inserted row.
     */
    override fun insert(people: PeopleEntity): Long =
        performBlocking(database, false, true) { adapter.insertAndReturnId(it, people) }

    /**
     * The whole list is written in one transaction, so a failure partway leaves none of it stored.
     */
    override suspend fun insertAll(personList: ArrayList<PeopleEntity>) {
        // The body of MapActionRunner kind 1 (that lambda also serves TvShowDao).
        performSuspending(database, false, true) { adapter.insert(it, personList) }
    }

    /**
     * handle returns the count of changed rows, which is dropped here; a person who is not stored
     * changes nothing.
     */
    override fun update(people: PeopleEntity) {
        performBlocking(database, false, true) { peopleUpdateAdapter.handle(it, people) }
    }

    override fun delete(people: PeopleEntity) {
        performBlocking(database, false, true) { peopleDeleteAdapter.handle(it, people) }
    }

    /**
     * Only rows with follow = 1 are emitted, because bindPeople stores true as 1; the flow re-runs
     * on any write to peoples.
     */
    override fun observeAll(): Flow<List<PeopleEntity>> =
        createFlow(database, false, arrayOf("peoples")) { peoples(it, "SELECT * FROM peoples WHERE follow = 1") }

    /**
     * The in-transaction flag keeps the reads of the six listed tables in one consistent snapshot,
     * and this instance is passed so the query can call back into it.
     */
    override fun observeById(id: Int): Flow<PeopleJoinDatas> = createFlow(
        database, true, arrayOf("peoples_join_movies", "movies", "peoples_join_tvshows", "tvshows", "mediapeople", "peoples"),
        PeopleWithJoinsQuery(id, this) as (SQLiteConnection) -> PeopleJoinDatas
    )

    /**
     * Re-runs whenever the junction table or movies changes; the id and the kind value 1 go to
     * MovieQueries unchanged.
     */
    override fun observeByTmdbId(tmdbId: Int): Flow<List<MovieWithRoles>> = createFlow(
        database, false, arrayOf("peoples_join_movies", "movies"),
        MovieQueries(tmdbId, 1) as (SQLiteConnection) -> List<MovieWithRoles>
    )

    /**
     * The page argument and the kind value 2 go to TvDatabaseQuery unchanged; the flow re-runs
     * when the TV junction or tvshows changes.
     */
    override fun observeByPage(page: Int): Flow<List<TvShowWithRoles>> = createFlow(
        database, false, arrayOf("peoples_join_tvshows", "tvshows"),
        TvDatabaseQuery(page, 2) as (SQLiteConnection) -> List<TvShowWithRoles>
    )

    /**
     * Same filter as observeAll, read once as a read-only call outside a transaction.
     */
    override fun getAll(): List<PeopleEntity> =
        performBlocking(database, true, false) { peoples(it, "SELECT * FROM peoples WHERE follow = 1") }

    /** Followed people whose death is known but not announced yet (SQL of app/data2/DaoQueryFunction.java). */
    override fun getAllByDate(): List<PeopleEntity> = performBlocking(database, true, false) {
        // The flags are stored as 1 or 0 by bindPeople, so alreadyWarnDeath = 0 matches people
        // whose flag is false.
        peoples(it, "SELECT * FROM peoples WHERE follow = 1 AND deathday IS NOT NULL AND alreadyWarnDeath = 0")
    }

    /** People ranked by followed titles (SQL of app/db/queries/DataQueryHandler.java), the first ten. */
    override fun getAllByPosition(): List<PeopleEntity> = performBlocking(database, true, false) {
        // The LEFT JOINs and COALESCE give a person with no followed titles zero counts instead of
        // NULL. Someone with 3 followed movies and 2 followed shows totals 5 and ranks above
        // someone totalling 4. The person's own follow flag is not filtered. The 10 is bound as a
        // long through peoples, and readPeople ignores the three extra count columns.
        peoples(it, "\n        SELECT p.*,\n               COALESCE(moviesCount, 0) AS followedMoviesCount,\n               COALESCE(tvShowsCount, 0) AS followedTVShowsCount,\n               (COALESCE(moviesCount, 0) + COALESCE(tvShowsCount, 0)) AS totalFollowedCount\n        FROM peoples p\n        LEFT JOIN (\n            SELECT pm.tmdbPeopleId, COUNT(*) AS moviesCount\n            FROM peoples_join_movies pm\n            JOIN movies m ON pm.tmdbMovieId = m.tmdbMovieId\n            WHERE m.follow = 1\n            GROUP BY pm.tmdbPeopleId\n        ) movieCounts ON p.tmdbPeopleId = movieCounts.tmdbPeopleId\n        LEFT JOIN (\n            SELECT pt.tmdbPeopleId, COUNT(*) AS tvShowsCount\n            FROM peoples_join_tvshows pt\n            JOIN tvshows tv ON pt.tmdbShowId = tv.tmdbShowId\n            WHERE tv.follow = 1\n            GROUP BY pt.tmdbPeopleId\n        ) tvShowCounts ON p.tmdbPeopleId = tvShowCounts.tmdbPeopleId\n        ORDER BY totalFollowedCount DESC\n        LIMIT ?\n    ", 10)
    }

    /**
     * Lists followed people and then runs PeopleWithJoinsQuery once per person on the same
     * connection. That is one query plus one join load per person, all inside the flow's
     * transaction. There is no ORDER BY, so the order is whatever SQLite returns.
     */
    override fun observeSorted(): Flow<List<PeopleJoinDatas>> = createFlow(
        database, true, arrayOf("peoples_join_movies", "movies", "peoples_join_tvshows", "tvshows", "mediapeople", "peoples")
    ) { connection ->
        peoples(connection, "SELECT * FROM peoples WHERE follow = 1").map {
            // The cast assumes PeopleWithJoinsQuery returns a PeopleJoinDatas for each followed
            // id.
            PeopleWithJoinsQuery(it.tmdbPeopleId, this).invoke(connection) as PeopleJoinDatas
        }
    }

    /**
     * A read-only blocking call; the PeopleByIdQuery result is cast, and a null result passes
     * through as null.
     */
    override fun getById(id: Int): PeopleEntity? = performBlocking(database, true, false, PeopleByIdQuery(id)) as PeopleEntity?

    override fun getAllIds(): List<Int> = performBlocking(database, true, false) { connection ->
        // SQL of app/media/screen/FollowedPeopleQuery.java.
        connection.prepare("SELECT tmdbPeopleId FROM peoples WHERE follow = 1").use {
            // Column 0 is the only column selected, and its long value is narrowed to Int.
            val ids = mutableListOf<Int>()
            while (it.step()) ids.add(it.getLong(0).toInt())
            ids
        }
    }

    /**
     * The suspending counterpart of getById, running the same PeopleByIdQuery; fetchById below
     * does the same.
     */
    override suspend fun loadById(id: Int): PeopleEntity? = performSuspending(database, true, false, PeopleByIdQuery(id)) as PeopleEntity?

    override fun findByName(name: String): List<PeopleEntity> = performBlocking(database, true, false) {
        // The name is bound as a parameter and wrapped in wildcards, so "ann" matches "Joanna".
        // SQLite's LIKE ignores ASCII case by default, and any % or _ inside the name still acts
        // as a wildcard.
        peoples(it, "SELECT * FROM peoples WHERE name LIKE '%' || ? || '%' AND follow = 1", name)
    }

    override suspend fun fetchById(id: Int): PeopleEntity? = performSuspending(database, true, false, PeopleByIdQuery(id)) as PeopleEntity?

    override fun getPeopleMedia(id: Int): List<PeopleMediaEntity> =
        performBlocking(database, true, false, MediaPeopleByPersonQuery(id, this)) as List<PeopleMediaEntity>

    /**
     * Removes every image row of the person in one write transaction; step runs the DELETE once.
     */
    override suspend fun deletePeopleMedia(id: Int) {
        // SQL of app/tvshow/details/StateUpdateLambda.java.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM mediapeople WHERE tmdbPeopleId = ?").use { it.bindLong(1, id.toLong()); it.step() }
        }
    }

    /**
     * One transaction for the whole list, so an OR ABORT conflict on any row undoes the whole
     * batch.
     */
    override suspend fun insertPeopleMedia(medias: ArrayList<PeopleMediaEntity>) {
        performSuspending(database, false, true) { mediaPeopleInsertAdapter.insert(it, medias) }
    }

    /**
     * strftime('%m-%d') keeps only month and day, so any birth year matches the same calendar day.
     * A NULL or unparsable birthday gives NULL and never matches.
     */
    override fun findPeopleWithBirthday(date: String): List<PeopleEntity> = performBlocking(database, true, false) {
        // SQL of app/filters/DatabaseFunction1.java.
        peoples(it, "SELECT * FROM peoples WHERE follow = 1 AND strftime('%m-%d', birthday) = strftime('%m-%d', ?)", date)
    }

    /**
     * The junction's tmdbPeopleId is selected last because fill reads the person key from the
     * final column. The lambda re-enters this method for each chunk when there are more than 999
     * keys.
     */
    fun populateMoviesByPeople(connection: SQLiteConnection, map: LongSparseArray<MutableList<MovieEntity>>) {
        fill(connection, map, "SELECT `movies`.*,_junction.`tmdbPeopleId` FROM `peoples_join_movies` AS _junction INNER JOIN `movies` ON (_junction.`tmdbMovieId` = `movies`.`tmdbMovieId`) WHERE _junction.`tmdbPeopleId` IN (",
            { populateMoviesByPeople(connection, it) }) { MovieQueries.readMovie(it) }
    }

    /**
     * Same shape as populateMoviesByPeople over the TV junction, with each row mapped by
     * readTvShow.
     */
    fun populateTvShowsByPeople(connection: SQLiteConnection, map: LongSparseArray<MutableList<TVShowEntity>>) {
        fill(connection, map, "SELECT `tvshows`.*,_junction.`tmdbPeopleId` FROM `peoples_join_tvshows` AS _junction INNER JOIN `tvshows` ON (_junction.`tmdbShowId` = `tvshows`.`tmdbShowId`) WHERE _junction.`tmdbPeopleId` IN (",
            { populateTvShowsByPeople(connection, it) }) { readTvShow(it) }
    }

    /**
     * tmdbPeopleId is selected again after * so that the last column holds the person key fill
     * expects.
     */
    fun populateMediaPeople(connection: SQLiteConnection, map: LongSparseArray<MutableList<PeopleMediaEntity>>) {
        fill(connection, map, "SELECT *,`tmdbPeopleId` FROM `mediapeople` WHERE `tmdbPeopleId` IN (",
            { populateMediaPeople(connection, it) }) {
            // Columns are looked up by name, so the extra trailing key column does not disturb
            // this mapping.
            PeopleMediaEntity(it.getLong(getColumnIndexOrThrow(it, "mediaId")), it.getLong(getColumnIndexOrThrow(it, "tmdbPeopleId")).toInt(),
                Converters.toMediaType(it.getText(getColumnIndexOrThrow(it, "type"))), it.getText(getColumnIndexOrThrow(it, "path")),
                it.getDouble(getColumnIndexOrThrow(it, "ratio")).toFloat())
        }
    }

    /**
     * Appends to each person's list the rows the query finds for that person; the person id is the
     * last selected column. More than 999 keys are loaded in chunks.
     */
    private fun <T> fill(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<T>>,
        prefix: String,
        chunk: (LongSparseArray<MutableList<T>>) -> Unit,
        read: (SQLiteStatement) -> T,
    ) {
        // With no keys there is nothing to bind, and an empty IN () list is avoided.
        if (map.isEmpty()) return
        // Room's recursiveFetchLongSparseArray hands chunk batches of at most 999 keys, so 2500
        // keys run as 999, 999 and 502. Each batch re-enters fill below the limit.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true, chunk)
            return
        }
        // Builds "prefix ?,?,…)" with one placeholder per key, so n keys give n bound parameters.
        val sb = StringBuilder(prefix)
        appendPlaceholders(sb, map.size())
        sb.append(")")
        connection.prepare(sb.toString()).use { statement ->
            for (i in 0..<map.size()) statement.bindLong(i + 1, map.keyAt(i))
            // Read once per statement, since every prefix puts the person id in the final column.
            val keyIndex = statement.getColumnCount() - 1
            while (statement.step()) {
                // Rows whose key is not in the map are skipped. The map must already hold a list
                // for each key, because missing lists are never created here.
                map[statement.getLong(keyIndex)]?.add(read(statement))
            }
        }
    }

    /**
     * Each String argument binds as text and every other argument must be a Number bound as a
     * long; 10 becomes 10L. The statement is closed by use after the rows are mapped.
     */
    private fun peoples(connection: SQLiteConnection, sql: String, vararg args: Any): List<PeopleEntity> =
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { i, a -> if (a is String) statement.bindText(i + 1, a) else statement.bindLong(i + 1, (a as Number).toLong()) }
            val result = mutableListOf<PeopleEntity>()
            while (statement.step()) result.add(readPeople(statement))
            result
        }

    companion object {
        /**
         * These readers return null for SQL NULL instead of a 0 or empty value, matching the
         * nullable entity fields.
         */
        private fun text(st: SQLiteStatement, name: String): String? = getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) null else st.getText(it) }
        private fun long(st: SQLiteStatement, name: String): Long? = getColumnIndexOrThrow(st, name).let { if (st.isNull(it)) null else st.getLong(it) }
        private fun int(st: SQLiteStatement, name: String): Int? = long(st, name)?.toInt()
        /**
         * Any non-zero value reads as true, and SQL NULL reads as 0 through getLong, so it reads
         * as false.
         */
        private fun flag(st: SQLiteStatement, name: String): Boolean = st.getLong(getColumnIndexOrThrow(st, name)) != 0L

        /**
         * Shared by the insert and update adapters. The value order here must match their column
         * order, 1 to 18, exactly.
         */
        fun bindPeople(statement: SQLiteStatement, entity: PeopleEntity) {
            val values = listOf<Any?>(entity.tmdbPeopleId, entity.languageData, entity.name, entity.follow, entity.followDate,
                entity.biography, entity.birthday, entity.deathday, entity.posterUrl, entity.gender, entity.hasDisapear,
                entity.facebookId, entity.instagramId, entity.xId, entity.tiktokId, entity.youtubeId, entity.alreadyWarnDeath,
                entity.lastActualisationDate)
            // null is tested first so it binds as NULL. Boolean needs its own branch because it is
            // not a Number and would fail the cast in else.
            values.forEachIndexed { i, v ->
                when (v) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindText(i + 1, v)
                    is Boolean -> statement.bindLong(i + 1, if (v) 1L else 0L)
                    else -> statement.bindLong(i + 1, (v as Number).toLong())
                }
            }
        }

        /**
         * Constructor arguments are positional, so this order must follow PeopleEntity's
         * parameters; name is read as non-null text.
         */
        fun readPeople(st: SQLiteStatement) = PeopleEntity(
            st.getLong(getColumnIndexOrThrow(st, "tmdbPeopleId")).toInt(), text(st, "languageData"), st.getText(getColumnIndexOrThrow(st, "name")),
            flag(st, "follow"), long(st, "followDate"), text(st, "biography"), text(st, "birthday"), text(st, "deathday"),
            text(st, "posterUrl"), int(st, "gender"), flag(st, "hasDisapear"), text(st, "facebookId"), text(st, "instagramId"),
            text(st, "xId"), text(st, "tiktokId"), text(st, "youtubeId"), flag(st, "alreadyWarnDeath"), long(st, "lastActualisationDate"),
        )

        /**
         * Maps a tvshows row, with the extra trailing junction column ignored. voteAverage is the
         * only Double and stays null when the column is NULL.
         */
        fun readTvShow(st: SQLiteStatement) = TVShowEntity(
            st.getLong(getColumnIndexOrThrow(st, "tmdbShowId")).toInt(), text(st, "languageData"), text(st, "backdropUrl"),
            text(st, "posterUrl"), st.getText(getColumnIndexOrThrow(st, "name")), st.getText(getColumnIndexOrThrow(st, "description")),
            flag(st, "inProduction"), text(st, "firstAirDate"), st.getLong(getColumnIndexOrThrow(st, "totalSeason")).toInt(),
            st.getLong(getColumnIndexOrThrow(st, "totalEpisode")).toInt(), int(st, "voteCount"),
            getColumnIndexOrThrow(st, "voteAverage").let { if (st.isNull(it)) null else st.getDouble(it) },
            st.getText(getColumnIndexOrThrow(st, "status")), flag(st, "follow"), long(st, "followDate"), flag(st, "favorite"),
            int(st, "whereivewatch"), int(st, "notation"), flag(st, "hasDisapear"), text(st, "facebookId"), text(st, "instagramId"),
            text(st, "xId"), text(st, "review"), long(st, "reviewDate"), text(st, "productionCountries"), text(st, "lastStatusKnow"),
            text(st, "lastReleaseWarnDate"), long(st, "lastActualisationDate"),
        )
    }
}
