/*
 * Reads and writes TV show rows in a Room database through hand-written SQL on SQLiteConnection,
 * and returns them as one-shot lists, suspend writes or Flows. Single-column updates go through
 * exec, which binds a mixed argument list inside a write transaction. Whole-row writes go through
 * the three entity adapters nested near the end. Reads go through shows, which turns each row into
 * a TVShowEntity. The richer results seed LongSparseArray maps keyed by tmdbShowId with empty
 * lists and let the fetch functions fill them with batched IN queries. Each Flow re-runs its query
 * when a table named in its createFlow call changes, so that list must name every table the query
 * reads.
 */
package app.database2

import app.data.TvShowSearchFunction
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.Converters
import app.credits.PeopleWithRoles
import app.data.entity.Category
import app.data.entity.Company
import app.data.entity.Genre
import app.data.entity.ProviderEntity
import app.data.entity.ShowMediaEntity
import app.data.entity.ShowVideoEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowSeasonEntity
import app.movies2.ProviderWithLink
import app.stats.EpisodeStats
import kotlinx.coroutines.flow.Flow
import tvshow.EpisodeListItem
import tvshow.EpisodeRow
import tvshow.EpisodeSummary
import tvshow.TVShowWithNewSeasonReleased
import tvshow.TvShowToResume

/**
 * The DAO holds no connection of its own; every call borrows one from database through Room's
 * performBlocking, performSuspending or createFlow. For the first two, the first boolean marks the
 * block read-only and the second wraps it in a transaction; the single boolean of createFlow
 * chooses whether a transaction wraps the block.
 */
@Suppress("UNCHECKED_CAST")
class TvShowDao(val database: RoomDatabase) : SeasonDao2 {
    val converters = Converters()
    /**
     * Shared by insertAllSeasons and updateSeasonStatus, so both write through the same INSERT OR
     * REPLACE statement.
     */
    val tvShowInsertAdapter = TvShowInsertAdapter()
    /**
     * Insert adapter for mediashow rows, used by insertShowMedia. Bind positions 1 to 5 follow the
     * column order of createQuery. The type is stored as the text of type.name, which
     * fetchMediaShows turns back into a type through Converters.toMediaType.
     */
    val mediaShowInsertAdapter = object : EntityInsertAdapter<ShowMediaEntity>() {
        override fun bind(statement: SQLiteStatement, entity: ShowMediaEntity) {
            statement.bindLong(1, entity.mediaId)
            statement.bindLong(2, entity.tmdbShowId.toLong())
            val converters = this@TvShowDao.converters
            val type = entity.type
            statement.bindText(3, type.name)
            statement.bindText(4, entity.path)
            statement.bindDouble(5, entity.ratio.toDouble())
        }

        override fun createQuery(): String {
            // nullif(?, 0) turns a mediaId of 0 into NULL before it reaches the table, so an
            // entity built with id 0 does not store 0 as its key. OR ABORT makes a key clash
            // throw, which rolls back the surrounding write transaction.
            return "INSERT OR ABORT INTO `mediashow` (`mediaId`,`tmdbShowId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"
        }
    }
    /**
     * Matches on tmdbShowId alone; used by updateSeasonRecord.
     */
    val tvShowDeleteAdapter = TvShowDeleteAdapter()
    /**
     * Rewrites every column of the matching row; used by saveSeason.
     */
    val tvShowUpdateAdapter = TvShowUpdateAdapter()


    // SeasonDao2, the TV show DAO its callers use. Where a read lives in a lambda merged with screen
    // code, its SQL is carried here; the lambda's file is named in the comment.
    override suspend fun setNotation(notation: Int?, tvshowId: Int) {
        // A null notation is bound as SQL NULL by exec, which clears the rating. An id with no row
        // changes nothing and raises no error.
        exec("UPDATE tvshows SET notation = ? WHERE tmdbShowId = ?", notation, tvshowId) // MovieMediaQuery kind 1
    }

    override suspend fun insertAllSeasons(season: ArrayList<TVShowEntity>) {
        // Every entity goes through INSERT OR REPLACE, so a show already stored under the same key
        // is replaced whole, including its follow, favorite and review columns. The whole list
        // runs in one write transaction, so one failing row undoes all of them.
        performSuspending(database, false, true) { tvShowInsertAdapter.insert(it, season) }
    }

    override suspend fun setNotified(releaseAirDate: Boolean, seasonId: Int) {
        // exec binds the Boolean as 1 or 0, the form that the follow = 1 filters elsewhere in this
        // class compare against.
        exec("UPDATE tvshows SET follow = ? WHERE tmdbShowId = ?", releaseAirDate, seasonId)
    }

    override suspend fun saveSeason(season: TVShowEntity) {
        // handle returns the number of rows changed, which is dropped here. When no row has the
        // id, the update changes nothing and no row is created.
        performSuspending(database, false, true) { tvShowUpdateAdapter.handle(it, season); Unit }
    }

    override fun getCastForSeason(tmdbSeasonId: Int): List<PeopleWithRoles> =
        performBlocking(database, true, false, MediaDetailQuery(tmdbSeasonId, 3)) as List<PeopleWithRoles>

    override suspend fun deleteSeasonById(seasonId: Int) {
        // This statement touches tvshows only; mediashow rows for the show are removed separately
        // through deleteShowMedia.
        exec("DELETE FROM tvshows WHERE tmdbShowId = ?", seasonId)
    }

    /**
     * The flow watches the whole tvshows table, so a write to any other show also makes it
     * re-query and emit. It emits null while the id has no row.
     */
    override fun observeSeasonById(seasonId: Int): Flow<TVShowEntity?> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE tmdbShowId = ?", seasonId).firstOrNull() }

    /**
     * Followed shows only; their seasons and other relations are not loaded here.
     */
    override fun observeSeasonsWithEpisodes(): Flow<List<TVShowEntity>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE follow = 1") }

    override suspend fun updateNotification(tvshowId: Int) {
        // Sets hasDisapear to 1. In this class only a whole-row write through the insert or update
        // adapter can set it back to 0.
        exec("UPDATE tvshows SET hasDisapear = 1 WHERE tmdbShowId = ?", tvshowId)
    }

    override fun getAllGenres(): List<EpisodeRow> =
        performBlocking(database, true, true) { withRelations(it, shows(it, "SELECT * FROM tvshows")) }

    override fun observeLatest(): Flow<TVShowEntity?> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE follow = 1 ORDER BY followDate DESC LIMIT 1").firstOrNull() }

    override suspend fun loadAllSeasons() {
    }

    override fun getSeasonRecordById(seasonId: Int): TVShowEntity? =
        performBlocking(database, true, false) { shows(it, "SELECT * FROM tvshows WHERE tmdbShowId = ?", seasonId).firstOrNull() } // GetTvShowByTmdbId

    override suspend fun getSeasonCastList(tvshowId: Int) {
        // Sets follow to 0, which drops the show from every follow = 1 query here and makes it a
        // candidate for deleteAllSeasons.
        exec("UPDATE tvshows SET follow = 0 WHERE tmdbShowId = ?", tvshowId)
    }

    override fun observeSeasonsOfShow(seasonId: Int): Flow<List<TVShowEntity?>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE tmdbShowId = ?", seasonId) }

    override fun getAllGenreRecords(): List<EpisodeRow> =
        performBlocking(database, true, true) { withRelations(it, shows(it, "SELECT * FROM tvshows WHERE follow = 1")) }

    override fun observeCount(): Flow<Int> = createFlow(database, false, arrayOf("tvshows")) { c ->
        c.prepare("SELECT COUNT(*) FROM tvshows WHERE follow = 1").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    override fun observeAllSeasons(): Flow<List<TVShowWithNewSeasonReleased>> = observeAll()

    /**
     * Watches tvshows and tvshowseasons, the two tables INCOMING_SEASONS joins. Its date('now')
     * test is only evaluated when one of them changes, so a season whose air date passes without
     * any write stays in the last emission.
     */
    override fun observeAll(): Flow<List<TVShowWithNewSeasonReleased>> = createFlow(database, false, arrayOf("tvshows", "tvshowseasons")) { c ->
        c.prepare(INCOMING_SEASONS).use { st ->
            val result = mutableListOf<TVShowWithNewSeasonReleased>()
            // Columns are read by position from INCOMING_SEASONS: 0 tmdbSeasonId, 1 showName, 2
            // backdropUrl and 4 newSeasonNumber. The poster slot is null because that query
            // selects no poster. The season number is passed as text, so season 3 becomes "3".
            while (st.step()) result.add(TVShowWithNewSeasonReleased(st.getText(1), if (st.isNull(2)) null else st.getText(2), null, st.getLong(0).toInt(), st.getLong(4).toString()))
            result
        }
    }

    override fun getAllSeasons(): List<TVShowEntity> =
        performBlocking(database, true, false) { shows(it, "SELECT * FROM tvshows") }

    /** New seasons (after the first) of followed shows first aired on the given day (SQL of app/db/queries/CacheQueryLambda.java). */
    override fun getSeasonsByName(name: String): List<TVShowWithNewSeasonReleased> = performBlocking(database, true, false) { c ->
        c.prepare("\n        SELECT tvshows.name as showName, tvshows.backdropUrl as showBackdropUrl, tvshows.posterUrl as showPosterUrl, tvshowseasons.tmdbSeasonId as tmdbSeasonId, tvshowseasons.seasonNumber as seasonNumber\n        FROM tvshows\n        INNER JOIN tvshowseasons ON tvshows.tmdbShowId = tvshowseasons.tmdbShowId\n        WHERE tvshows.follow = 1\n        AND tvshowseasons.firstAirDate = ?\n\t\tAND tvshowseasons.seasonNumber > 1\n        AND (\n            SELECT COUNT(*)\n            FROM tvshowseasons\n            WHERE tmdbShowId = tvshows.tmdbShowId\n        )\n    ").use { st ->
            st.bindText(1, name)
            val result = mutableListOf<TVShowWithNewSeasonReleased>()
            // Columns by position are 0 showName, 1 showBackdropUrl, 2 showPosterUrl, 3
            // tmdbSeasonId and 4 seasonNumber, turned into text. name is compared to firstAirDate
            // as plain text, so it must use the stored date format. seasonNumber > 1 leaves out
            // first seasons.
            while (st.step()) result.add(TVShowWithNewSeasonReleased(st.getText(0), if (st.isNull(1)) null else st.getText(1), if (st.isNull(2)) null else st.getText(2), st.getLong(3).toInt(), st.getLong(4).toString()))
            result
        }
    }

    /**
     * Returns followed shows plus any show with at least one watched episode. EXISTS keeps each
     * show once, however many of its episodes were watched.
     */
    override fun getAllSeasonIds(): List<Int> = performBlocking(database, true, false) { c ->
        // SQL of app/tvshow/details/DispatchingFunction.java: followed shows or shows with a watched episode.
        c.prepare("SELECT show.tmdbShowId FROM tvshows AS show WHERE show.follow = 1 OR EXISTS ( SELECT 1 FROM tvshowepisodes AS episode JOIN tvshowepisodeswatch AS watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId WHERE episode.tmdbTvShowId = show.tmdbShowId )").use {
            val ids = mutableListOf<Int>()
            while (it.step()) ids.add(it.getLong(0).toInt())
            ids
        }
    }

    /**
     * Same query as observeSeasonsOfShow, but with a non-null element type.
     */
    override fun getSeasonsOfShow(seasonId: Int): Flow<List<TVShowEntity>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE tmdbShowId = ?", seasonId) }

    override suspend fun updateSeasonDetails(tmdbSeasonId: Int, originalName: String, storagePaths: Long?) {
        // originalName is bound to review and storagePaths to reviewDate; a null storagePaths
        // clears reviewDate through bindNull.
        exec("UPDATE tvshows SET review = ?, reviewDate = ? WHERE tmdbShowId = ?", originalName, storagePaths, tmdbSeasonId) // UpdateTvShowReview
    }

    override fun observeRecent(): Flow<List<TVShowEntity>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE follow = 1 ORDER BY followDate DESC") }

    override fun observeSeasonTitles(): Flow<List<EpisodeRow>> =
        createFlow(database, true, RELATION_TABLES) { withRelations(it, shows(it, "SELECT * FROM tvshows WHERE follow = 1")) }

    override suspend fun updateSeasonProgress(tvshowId: Int) {
    }

    override fun getProvidersForShow(tvshowId: Int): List<ProviderWithLink> = performBlocking(database, true, false) { c ->
        // SQL of app/database2/ShowProvidersQuery.java.
        c.prepare("SELECT p.*, jp.link FROM providers_join_tvshows jp INNER JOIN providers p ON jp.tmdbProviderId = p.tmdbProviderId WHERE jp.tmdbShowId = ?").use { st ->
            st.bindLong(1, tvshowId.toLong())
            val result = mutableListOf<ProviderWithLink>()
            while (st.step()) {
                // Column indexes are looked up by name on every row instead of by position,
                // because p.* comes before link. name and tmdbProviderId must be present; a NULL
                // logoUrl or link becomes null.
                val logo = getColumnIndexOrThrow(st, "logoUrl"); val link = getColumnIndexOrThrow(st, "link")
                result.add(ProviderWithLink(ProviderEntity(st.getText(getColumnIndexOrThrow(st, "name")), st.getLong(getColumnIndexOrThrow(st, "tmdbProviderId")).toInt(), if (st.isNull(logo)) null else st.getText(logo)), if (st.isNull(link)) null else st.getText(link)))
            }
            result
        }
    }

    override fun getSeasonsByTitle(seasonId: String): List<TVShowEntity> =
        performBlocking(database, true, false, TvShowSearchFunction(1, seasonId)) as List<TVShowEntity>

    override suspend fun refreshSeasons(tvshowId: Int) {
        // Writes favorite = 0 through exec's Boolean branch, the same result as setFavorite(false,
        // tvshowId).
        exec("UPDATE tvshows SET favorite = ? WHERE tmdbShowId = ?", false, tvshowId) // SetTvShowFavorite
    }

    override suspend fun setWatchedOn(providerId: Int?, tvshowId: Int) {
        // A null providerId clears whereivewatch through bindNull.
        exec("UPDATE tvshows SET whereivewatch = ? WHERE tmdbShowId = ?", providerId, tvshowId) // SetTvShowWhereToWatch
    }

    override suspend fun updateSeasonStatus(season: TVShowEntity) {
        // Same INSERT OR REPLACE path as insertAllSeasons, so the row is written whether or not it
        // already existed.
        performSuspending(database, false, true) { tvShowInsertAdapter.insert(it, season) }
    }

    override suspend fun updateSeasonRecord(season: TVShowEntity) {
        // Deletes the row whose tmdbShowId matches; no other field of season is read.
        performSuspending(database, false, true) { tvShowDeleteAdapter.handle(it, season); Unit }
    }

    override fun getSeasonTags(): Flow<List<EpisodeRow>> =
        createFlow(database, true, RELATION_TABLES) { withRelations(it, shows(it, "SELECT * FROM tvshows WHERE favorite = 1")) }

    override fun getAllSeasonsSorted(): List<TVShowEntity> =
        performBlocking(database, true, false) { shows(it, "SELECT * FROM tvshows WHERE follow = 1") } // app/db/queries/DispatchingFunction.java

    override suspend fun deleteAllSeasons() {
        // Removes every show with follow = 0, including ones with watched episodes, which would
        // otherwise appear in ABANDONED_SHOWS.
        exec("DELETE FROM tvshows WHERE follow = 0")
    }

    override fun getSeasonsByPath(tvshowId: String): List<TVShowEntity> =
        performBlocking(database, true, false) { shows(it, "SELECT * FROM tvshows WHERE name LIKE '%' || ? || '%'", tvshowId) }

    /**
     * SHOWS_TO_RESUME keeps a followed show when either of two things holds. Today falls within
     * seven days after the show's firstAirDate, or the show has a watched episode outside season 0
     * and also an unwatched one outside season 0 whose season has started airing.
     * nextEpisodeToWatchId is the first such unwatched episode by season, then episode number.
     * lastWatchedDate is the watch date of the highest-numbered watched episode, not the most
     * recent watch. A change of day alone does not re-run the flow.
     */
    override fun observeShowsToResume(): Flow<List<TvShowToResume>> =
        createFlow(database, false, arrayOf("tvshows", "tvshowepisodes", "tvshowepisodeswatch", "tvshowseasons")) { c ->
            c.prepare(SHOWS_TO_RESUME).use { st ->
                val result = mutableListOf<TvShowToResume>()
                while (st.step()) {
                    val next = getColumnIndexOrThrow(st, "nextEpisodeToWatchId"); val last = getColumnIndexOrThrow(st, "lastWatchedDate")
                    // A show with no unwatched aired episode gets 0 instead of null, so callers
                    // must read 0 as none. The three flags come back as 0 or 1 integers and are
                    // compared with 0L.
                    result.add(TvShowToResume(PeopleDaoImpl.readTvShow(st), if (st.isNull(next)) 0 else st.getLong(next).toInt(), if (st.isNull(last)) null else st.getLong(last),
                        st.getLong(getColumnIndexOrThrow(st, "isEpisodeReleasedToday")) != 0L, st.getLong(getColumnIndexOrThrow(st, "isNewSeasonActive")) != 0L,
                        st.getLong(getColumnIndexOrThrow(st, "isNewShow")) != 0L))
                }
                result
            }
        }

    override fun getGenresForShow(tvshowId: Int): List<Genre> = performBlocking(database, true, false) { c ->
        LongSparseArray<MutableList<Genre>>().apply { put(tvshowId.toLong(), mutableListOf()) }.also { fetchGenres(c, it) }[tvshowId.toLong()]!!
    }

    override fun observeWatchedShows(): Flow<List<EpisodeListItem>> =
        createFlow(database, true, RELATION_TABLES + arrayOf("tvshowepisodes", "tvshowepisodeswatch")) { c ->
            shows(c, "SELECT * FROM tvshows AS show WHERE show.follow = 1 OR EXISTS ( SELECT 1 FROM tvshowepisodes AS episode JOIN tvshowepisodeswatch AS watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId WHERE episode.tmdbTvShowId = show.tmdbShowId )").map { show ->
                val genres = LongSparseArray<MutableList<Genre>>().apply { put(show.tmdbShowId.toLong(), mutableListOf()) }.also { fetchGenres(c, it) }[show.tmdbShowId.toLong()]!!
                // For each show this runs its own genre fetch and its own MAX query, so every show
                // adds two statements. MAX over no rows still returns one row holding NULL, which
                // the isNull check turns into null.
                val last = c.prepare("SELECT MAX(w.dateVisibility) FROM tvshowepisodeswatch w JOIN tvshowepisodes e ON e.tmdbEpisodeId = w.tmdbEpisodeId WHERE e.tmdbTvShowId = ?").use {
                    it.bindLong(1, show.tmdbShowId.toLong()); if (it.step() && !it.isNull(0)) it.getLong(0) else null
                }
                EpisodeListItem(show, genres, last)
            }
        }

    /**
     * MY_SHOWS returns followed shows with at least one watched episode, each with the latest
     * dateVisibility among its watches.
     */
    override fun observeMyShows(): Flow<List<EpisodeListItem>> = showsWithLastWatch(MY_SHOWS)

    /**
     * ABANDONED_SHOWS returns unfollowed shows with at least one watched episode. DISTINCT folds
     * the duplicate rows that the joins produce for each watched episode.
     */
    override fun observeAbandonedShows(): Flow<List<EpisodeListItem>> = showsWithLastWatch(ABANDONED_SHOWS)

    /** The shows of sql (show columns and lastEpisodeWatchedDate), each with its genres. */
    private fun showsWithLastWatch(sql: String): Flow<List<EpisodeListItem>> =
        createFlow(database, true, RELATION_TABLES + arrayOf("tvshowepisodes", "tvshowepisodeswatch")) { c ->
            val rows = c.prepare(sql).use { st ->
                val result = mutableListOf<Pair<TVShowEntity, Long?>>()
                // Looked up by name once, before stepping, because show.* comes before it and so
                // its position depends on the table's column count.
                val last = getColumnIndexOrThrow(st, "lastEpisodeWatchedDate")
                while (st.step()) result.add(PeopleDaoImpl.readTvShow(st) to if (st.isNull(last)) null else st.getLong(last))
                result
            }
            // All ids go into one map, so fetchGenres runs a single IN query (or chunks of 999)
            // instead of one per show. A show returned twice shares one list.
            val genres = LongSparseArray<MutableList<Genre>>().apply { rows.forEach { put(it.first.tmdbShowId.toLong(), mutableListOf()) } }
            fetchGenres(c, genres)
            // !! holds because every id in rows was seeded just above.
            rows.map { (show, last) -> EpisodeListItem(show, genres[show.tmdbShowId.toLong()]!!, last) }
        }

    /**
     * INCOMING_SEASONS lists seasons of followed shows whose firstAirDate is after today. Season 0
     * and seasons with no date are left out.
     */
    override fun observeIncomingSeasons(): Flow<List<EpisodeSummary>> = createFlow(database, false, arrayOf("tvshows", "tvshowseasons")) { c ->
        c.prepare(INCOMING_SEASONS).use { st ->
            val result = mutableListOf<EpisodeSummary>()
            // Columns by position are 0 tmdbSeasonId, 1 showName, 2 backdropUrl, 4 newSeasonNumber
            // as Int and 3 firstAirDateNewSeason as text. Unlike observeAll, the season number
            // stays numeric here.
            while (st.step()) result.add(EpisodeSummary(st.getLong(0).toInt(), st.getText(1), if (st.isNull(2)) null else st.getText(2), st.getLong(4).toInt(), st.getText(3)))
            result
        }
    }

    /**
     * EPISODE_STATS groups watched episodes by tmdbEpisodeId, so an episode watched twice counts
     * its runtime once. It then counts distinct shows and sums runtimes. Example: one show has a
     * 45-minute and a 50-minute episode watched, one of them twice; the result is 1 show started
     * and a sum of 95.
     */
    override fun observeEpisodeStats(): Flow<EpisodeStats> = createFlow(database, false, arrayOf("tvshowepisodes", "tvshowepisodeswatch", "tvshowseasons")) { c ->
        c.prepare(EPISODE_STATS).use { if (it.step()) EpisodeStats(it.getLong(0).toInt(), it.getLong(1).toInt()) else EpisodeStats(0, 0) }
    }

    override suspend fun getRandomFavoriteBackdrop(): String? = performSuspending(database, true, false) { c ->
        c.prepare("\n        SELECT backdropUrl\n        FROM tvshows\n        WHERE favorite = 1 AND backdropUrl IS NOT NULL\n        ORDER BY RANDOM()\n        LIMIT 1\n    ").use { if (it.step()) it.getText(0) else null }
    }

    override suspend fun deleteShowMedia(tvshowId: Int) {
        // Removes all stored image rows for the show. Combined with insertShowMedia, this replaces
        // a show's image set.
        exec("DELETE FROM mediashow WHERE tmdbShowId = ?", tvshowId)
    }

    override suspend fun insertShowMedia(medias: ArrayList<ShowMediaEntity>) {
        // All entities go in one write transaction; a key clash aborts and rolls back the whole
        // batch.
        performSuspending(database, false, true) { mediaShowInsertAdapter.insert(it, medias) }
    }

    override fun getShowMedia(tvshowId: Int): List<ShowMediaEntity> = performBlocking(database, true, false) { c ->
        LongSparseArray<MutableList<ShowMediaEntity>>().apply { put(tvshowId.toLong(), mutableListOf()) }.also { fetchMediaShows(c, it) }[tvshowId.toLong()]!!
    }

    override fun observeShowWithRelations(tvshowId: Int): Flow<EpisodeRow?> =
        createFlow(database, true, RELATION_TABLES) { withRelations(it, shows(it, "SELECT * FROM tvshows WHERE tmdbShowId = ?", tvshowId)).firstOrNull() }

    override fun observeCastForShow(tvshowId: Int): Flow<List<PeopleWithRoles>> =
        createFlow(database, false, arrayOf("peoples_join_tvshows", "peoples"), MediaDetailQuery(tvshowId, 3) as (SQLiteConnection) -> List<PeopleWithRoles>)

    override fun observeFavoriteShows(): Flow<List<TVShowEntity>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE favorite = 1") }

    override fun observeShowsWithReview(): Flow<List<TVShowEntity>> =
        createFlow(database, false, arrayOf("tvshows")) { shows(it, "SELECT * FROM tvshows WHERE follow = 1 AND review IS NOT NULL") }

    /**
     * Binds each vararg by its runtime type at 1-based position i + 1: null as NULL, String as
     * text, Boolean as 1 or 0, and any other value through Number.toLong. A Double therefore loses
     * its fraction, and a non-numeric object throws ClassCastException. For setNotation(7, 42),
     * the statement gets 7 and then 42.
     */
    private suspend fun exec(sql: String, vararg args: Any?) {
        performSuspending(database, false, true) { c ->
            c.prepare(sql).use { st ->
                args.forEachIndexed { i, a ->
                    when (a) {
                        null -> st.bindNull(i + 1)
                        is String -> st.bindText(i + 1, a)
                        is Boolean -> st.bindLong(i + 1, if (a) 1L else 0L)
                        else -> st.bindLong(i + 1, (a as Number).toLong())
                    }
                }
                // A single step runs an UPDATE or DELETE to completion; its returned row flag is
                // ignored.
                st.step()
            }
        }
    }

    /**
     * Binds String arguments as text and everything else as a long at positions 1 upward, then
     * builds one TVShowEntity per row with PeopleDaoImpl.readTvShow. args cannot hold null, and
     * use closes the statement even if reading throws.
     */
    private fun shows(connection: SQLiteConnection, sql: String, vararg args: Any): List<TVShowEntity> =
        connection.prepare(sql).use { st ->
            args.forEachIndexed { i, a -> if (a is String) st.bindText(i + 1, a) else st.bindLong(i + 1, (a as Number).toLong()) }
            val result = mutableListOf<TVShowEntity>()
            while (st.step()) result.add(PeopleDaoImpl.readTvShow(st))
            result
        }

    /** Each show with its seasons, genres, companies, custom lists, keywords and images. */
    private fun withRelations(connection: SQLiteConnection, shows: List<TVShowEntity>): List<EpisodeRow> {
        // One map per relation, all keyed by show id. Every show is first seeded with an empty
        // list, so the fetches only append and the !! below cannot fail.
        val seasons = LongSparseArray<MutableList<TVShowSeasonEntity>>(); val genres = LongSparseArray<MutableList<Genre>>()
        val companies = LongSparseArray<MutableList<Company>>(); val lists = LongSparseArray<MutableList<Category>>()
        val keywords = LongSparseArray<MutableList<ShowVideoEntity>>(); val medias = LongSparseArray<MutableList<ShowMediaEntity>>()
        for (show in shows) {
            val id = show.tmdbShowId.toLong()
            seasons.put(id, mutableListOf()); genres.put(id, mutableListOf()); companies.put(id, mutableListOf())
            lists.put(id, mutableListOf()); keywords.put(id, mutableListOf()); medias.put(id, mutableListOf())
        }
        // Each fetch runs its own IN query over all seeded ids, so six queries cover up to 999
        // shows; larger sets are chunked. For shows 10 and 20, fetchGenres binds IN (?,?) with 10
        // and 20.
        fetchSeasons(connection, seasons); fetchGenres(connection, genres); fetchCompanies(connection, companies)
        fetchCustomLists(connection, lists); fetchKeywords(connection, keywords); fetchMediaShows(connection, medias)
        return shows.map {
            val id = it.tmdbShowId.toLong()
            // Rows keep the order of the input list. A show id listed twice maps both entries to
            // the same relation lists.
            EpisodeRow(it, seasons[id]!!, genres[id]!!, companies[id]!!, lists[id]!!, keywords[id]!!, medias[id]!!)
        }
    }

    companion object {
        /**
         * Every table withRelations reads, used as the invalidation set of flows built on it. A
         * new relation fetch needs its tables added here, or those flows will not re-emit when
         * those tables change.
         */
        val RELATION_TABLES = arrayOf("tvshowseasons", "genres_join_tvshows", "genres", "compagnies_join_tvshows", "compagnies",
            "customlist_join_tvshows", "customlist", "keywords_join_tvshows", "keywords", "mediashow", "tvshows")
        // SQL of app/tvshow/details/DatabaseTaskLambda.java (case 3).
        const val MY_SHOWS = "\n        SELECT DISTINCT show.*,\n\t\t(\n            SELECT MAX(watch.dateVisibility)\n            FROM tvshowseasons season\n            JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n            JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n            WHERE season.tmdbShowId = show.tmdbShowId\n        ) AS lastEpisodeWatchedDate\n        FROM tvshows show\n        WHERE show.follow = 1\n        AND EXISTS (\n            SELECT 1\n            FROM tvshowseasons season\n            JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n            JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n            WHERE season.tmdbShowId = show.tmdbShowId\n        )\n    "
        // SQL of app/search/StateMapper.java.
        const val ABANDONED_SHOWS = "\n    SELECT DISTINCT tvShow.*,\n    (\n        SELECT MAX(watch.dateVisibility)\n        FROM tvshowseasons season2\n        JOIN tvshowepisodes episode2 ON season2.tmdbSeasonId = episode2.tmdbSeasonId\n        JOIN tvshowepisodeswatch watch ON episode2.tmdbEpisodeId = watch.tmdbEpisodeId\n        WHERE season2.tmdbShowId = tvShow.tmdbShowId\n    ) AS lastEpisodeWatchedDate\n    FROM tvshows tvShow\n    JOIN tvshowseasons season ON tvShow.tmdbShowId = season.tmdbShowId\n    JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n    JOIN tvshowepisodeswatch watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId\n    WHERE tvShow.follow = 0\n    "
        // SQL of app/navigation2/DatabaseListQuery.java.
        const val INCOMING_SEASONS = "\n        SELECT\n\t\t\ts.tmdbSeasonId AS tmdbSeasonId,\n\t\t\ttv.name AS showName,\n\t\t\ttv.backdropUrl AS backdropUrl,\n\t\t\ts.firstAirDate AS firstAirDateNewSeason,\n\t\t\ts.seasonNumber AS newSeasonNumber\n        FROM tvshows tv\n        JOIN tvshowseasons s ON tv.tmdbShowId = s.tmdbShowId\n        WHERE tv.follow = 1\n\t\t\tAND s.firstAirDate IS NOT NULL\n\t\t\tAND date(s.firstAirDate) > date('now')\n\t\t\tAND s.seasonNumber != 0\n    "
        // SQL of app/data2/DaoQueryFunction.java.
        const val EPISODE_STATS = "\n        WITH watched_episodes AS (\n            SELECT episode.tmdbEpisodeId, episode.runtime, season.tmdbShowId\n            FROM tvshowepisodes episode\n            INNER JOIN tvshowepisodeswatch ew ON episode.tmdbEpisodeId = ew.tmdbEpisodeId\n            INNER JOIN tvshowseasons season ON episode.tmdbSeasonId = season.tmdbSeasonId\n            GROUP BY episode.tmdbEpisodeId\n        ),\n        watched_shows AS (\n            SELECT DISTINCT tmdbShowId\n            FROM watched_episodes\n        )\n        SELECT\n            (SELECT COUNT(*) FROM watched_shows) AS showStarted,\n            (SELECT SUM(runtime) FROM watched_episodes) AS timePastOnShow\n    "
        // SQL of app/tvshows/setup/QueryRunner.java.
        const val SHOWS_TO_RESUME = "\n\t\tSELECT DISTINCT tvShow.*,\n\t\t(\n        \tSELECT e.tmdbEpisodeId\n        \tFROM tvshowepisodes e\n        \tLEFT JOIN tvshowepisodeswatch w ON e.tmdbEpisodeId = w.tmdbEpisodeId\n        \tLEFT JOIN tvshowseasons s ON e.tmdbSeasonId = s.tmdbSeasonId\n        \tWHERE e.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND w.tmdbEpisodeId IS NULL\n        \tAND e.seasonNumber != 0\n        \tAND date(s.firstAirDate) <= date('now')\n        \tORDER BY e.seasonNumber, e.episodeNumber\n        \tLIMIT 1\n    \t) AS nextEpisodeToWatchId,\n\t\t(\n        \tSELECT watch.dateVisibility\n        \tFROM tvshowepisodes episode\n        \tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n        \tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND episode.seasonNumber != 0\n        \tORDER BY episode.seasonNumber DESC, episode.episodeNumber DESC\n        \tLIMIT 1\n    \t) AS lastWatchedDate,\n\t\t(\n    \t    SELECT CASE\n            \tWHEN EXISTS (\n            \t    SELECT 1\n            \t    FROM tvshowepisodes\n            \t    WHERE tmdbTvShowId = tvshow.tmdbShowId\n            \t      AND seasonNumber != 0\n            \t      AND date(airDate) >= date('now', '-7 days')\n            \t      AND date(airDate) <= date('now')\n            \t)\n            \tTHEN 1\n            \tELSE 0\n\t\t\tEND\n    \t) AS isNewSeasonActive,\n\t\t(date('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')) AS isNewShow,\n\t\t(\n        \tSELECT CASE\n        \t    WHEN EXISTS (\n        \t        SELECT 1\n        \t        FROM tvshowepisodes episode\n        \t        WHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \t        AND date(episode.airDate) = date('now')\n        \t    )\n        \t    THEN 1\n        \t    ELSE 0\n        \tEND\n    \t) AS isEpisodeReleasedToday\n\t\tFROM tvshows tvShow\n\t\tWHERE tvShow.follow = 1\n\t\tAND (\n\t\t\tdate('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')\n\t\t\tOR (\n\t\t\t\tEXISTS (\n\t\t\t\t\tSELECT 1\n\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t)\n\t\t\t\tAND EXISTS (\n\t\t\t\t\t\tSELECT 1\n\t\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\t\tLEFT JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\t\tLEFT JOIN tvshowseasons s ON episode.tmdbSeasonId = s.tmdbSeasonId\n\t\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\t\tAND watch.tmdbEpisodeId IS NULL\n\t\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t\t\tAND date(s.firstAirDate) <= date('now')\n\t\t\t\t\t)\n\t\t\t)\n\t\t)\n\t\t"
    }


    /**
     * Fills the pre-seeded lists of map with the companies joined to each show id. Rows are
     * appended, so the lists must start empty; rows whose id is not in map are skipped by the null
     * check.
     */
    fun fetchCompanies(connection: SQLiteConnection, map: LongSparseArray<MutableList<Company>>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are fetched in smaller chunks
        if (map.size() > 999) {
            // recursiveFetchLongSparseArray splits the keys into chunks of at most 999, keeping
            // the IN list under SQLite's bound-parameter limit, and calls this function once per
            // chunk.
            recursiveFetchLongSparseArray(map, true) { fetchCompanies(connection, it) }
            return
        }
        // appendPlaceholders writes one ? per key, separated by commas, so 3 keys give IN (?,?,?).
        // The keys are then bound in keyAt order starting at position 1.
        val statement = connection.prepare(StringBuilder("SELECT `compagnies`.`tmdbCompagnieId` AS `tmdbCompagnieId`,`compagnies`.`name` AS `name`,`compagnies`.`logoPath` AS `logoPath`,_junction.`tmdbShowId` FROM `compagnies_join_tvshows` AS _junction INNER JOIN `compagnies` ON (_junction.`tmdbCompagnieId` = `compagnies`.`tmdbCompagnieId`) WHERE _junction.`tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            while (statement.step()) {
                // Column 3 is the junction's tmdbShowId, which sends the row to its show's list.
                val list = map.get(statement.getLong(3))
                if (list != null) {
                    val tmdbCompagnieId = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    val logoPath = if (statement.isNull(2)) null else statement.getText(2)
                    list.add(Company(name, tmdbCompagnieId, logoPath))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Same batching as fetchCompanies, for custom lists; the show id is the seventh selected
     * column, index 6.
     */
    fun fetchCustomLists(connection: SQLiteConnection, map: LongSparseArray<MutableList<Category>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { fetchCustomLists(connection, it) }
            return
        }
        val statement = connection.prepare(StringBuilder("SELECT `customlist`.`customListId` AS `customListId`,`customlist`.`name` AS `name`,`customlist`.`description` AS `description`,`customlist`.`selectedBackdrop` AS `selectedBackdrop`,`customlist`.`creationDate` AS `creationDate`,`customlist`.`updateDate` AS `updateDate`,_junction.`tmdbShowId` FROM `customlist_join_tvshows` AS _junction INNER JOIN `customlist` ON (_junction.`customListId` = `customlist`.`customListId`) WHERE _junction.`tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            while (statement.step()) {
                val list = map.get(statement.getLong(6))
                if (list != null) {
                    val customListId = statement.getLong(0)
                    val name = statement.getText(1)
                    val description = if (statement.isNull(2)) null else statement.getText(2)
                    val selectedBackdrop = if (statement.isNull(3)) null else statement.getText(3)
                    // creationDate and updateDate are read as longs and become null when the
                    // column is NULL.
                    val creationDate = if (statement.isNull(4)) null else statement.getLong(4)
                    val updateDate = if (statement.isNull(5)) null else statement.getLong(5)
                    list.add(Category(customListId, name, description, selectedBackdrop, creationDate, updateDate))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Same pattern as fetchCompanies, for genres, with the show id in column 3. A show linked to
     * two genres gets two entries.
     */
    fun fetchGenres(connection: SQLiteConnection, map: LongSparseArray<MutableList<Genre>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { fetchGenres(connection, it) }
            return
        }
        val statement = connection.prepare(StringBuilder("SELECT `genres`.`tmdbGenreId` AS `tmdbGenreId`,`genres`.`name` AS `name`,`genres`.`genreType` AS `genreType`,_junction.`tmdbShowId` FROM `genres_join_tvshows` AS _junction INNER JOIN `genres` ON (_junction.`tmdbGenreId` = `genres`.`tmdbGenreId`) WHERE _junction.`tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            while (statement.step()) {
                val list = map.get(statement.getLong(3))
                if (list != null) {
                    val tmdbGenreId = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    val genreType = statement.getText(2)
                    list.add(Genre(name, tmdbGenreId, genreType))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Keyword rows become ShowVideoEntity(keywordId, name); the show id is in column 2.
     */
    fun fetchKeywords(connection: SQLiteConnection, map: LongSparseArray<MutableList<ShowVideoEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { fetchKeywords(connection, it) }
            return
        }
        val statement = connection.prepare(StringBuilder("SELECT `keywords`.`keywordId` AS `keywordId`,`keywords`.`name` AS `name`,_junction.`tmdbShowId` FROM `keywords_join_tvshows` AS _junction INNER JOIN `keywords` ON (_junction.`keywordId` = `keywords`.`keywordId`) WHERE _junction.`tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            while (statement.step()) {
                val list = map.get(statement.getLong(2))
                if (list != null) {
                    val keywordId = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    list.add(ShowVideoEntity(keywordId, name))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Reads mediashow directly, with no junction, because each row carries its own tmdbShowId.
     */
    fun fetchMediaShows(connection: SQLiteConnection, map: LongSparseArray<MutableList<ShowMediaEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { fetchMediaShows(connection, it) }
            return
        }
        val statement = connection.prepare(StringBuilder("SELECT `mediaId`,`tmdbShowId`,`type`,`path`,`ratio` FROM `mediashow` WHERE `tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            // The show id column is found by name. If it is absent, the function returns before
            // stepping, the finally block still closes the statement, and every list stays empty.
            val showIdIndex = getColumnIndex(statement, "tmdbShowId")
            if (showIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val list = map.get(statement.getLong(showIdIndex))
                if (list != null) {
                    val mediaId = statement.getLong(0)
                    val tmdbShowId = statement.getLong(1).toInt()
                    // Converters.toMediaType reverses the type.name text written by
                    // mediaShowInsertAdapter. The ratio is stored as a double and narrowed back to
                    // Float.
                    val type = Converters.toMediaType(statement.getText(2))
                    val path = statement.getText(3)
                    val ratio = statement.getDouble(4).toFloat()
                    list.add(ShowMediaEntity(mediaId, tmdbShowId, type, path, ratio))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Loads tvshowseasons rows for the seeded ids. The query has no ORDER BY, so each list holds
     * seasons in whatever order SQLite returns them.
     */
    fun fetchSeasons(connection: SQLiteConnection, map: LongSparseArray<MutableList<TVShowSeasonEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { fetchSeasons(connection, it) }
            return
        }
        val statement = connection.prepare(StringBuilder("SELECT `tmdbSeasonId`,`languageData`,`tmdbShowId`,`posterUrl`,`firstAirDate`,`name`,`description`,`seasonNumber`,`totalEpisode`,`voteAverage`,`hasDisapear`,`specialNotification`,`lastReleaseWarnDate`,`lastActualisationDate` FROM `tvshowseasons` WHERE `tmdbShowId` IN (").also { appendPlaceholders(it, map.size()); it.append(")") }.toString())
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index)); argIndex++
        }
        try {
            val showIdIndex = getColumnIndex(statement, "tmdbShowId")
            if (showIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val list = map.get(statement.getLong(showIdIndex))
                if (list != null) {
                    val tmdbSeasonId = statement.getLong(0).toInt()
                    val languageData = if (statement.isNull(1)) null else statement.getText(1)
                    val tmdbShowId = statement.getLong(2).toInt()
                    val posterUrl = if (statement.isNull(3)) null else statement.getText(3)
                    val firstAirDate = if (statement.isNull(4)) null else statement.getText(4)
                    val name = statement.getText(5)
                    val description = statement.getText(6)
                    val seasonNumber = statement.getLong(7).toInt()
                    val totalEpisode = statement.getLong(8).toInt()
                    val voteAverage = if (statement.isNull(9)) null else statement.getDouble(9)
                    // Both flags are stored as integers; any nonzero value reads as true.
                    val hasDisapear = statement.getLong(10).toInt() != 0
                    val specialNotification = statement.getLong(11).toInt() != 0
                    val lastReleaseWarnDate = if (statement.isNull(12)) null else statement.getText(12)
                    val lastActualisationDate = if (statement.isNull(13)) null else statement.getLong(13)
                    list.add(
                        TVShowSeasonEntity(
                            tmdbSeasonId, languageData, tmdbShowId, posterUrl, firstAirDate, name, description,
                            seasonNumber, totalEpisode, voteAverage, hasDisapear, specialNotification,
                            lastReleaseWarnDate, lastActualisationDate
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }


    /**
     * Binds all 28 tvshows columns in the order createQuery lists them; nullable fields go through
     * bindNull and Booleans become 1 or 0. A new column must be added to the column list, the
     * placeholder count and this method, all at the same position.
     */
    class TvShowInsertAdapter : EntityInsertAdapter<TVShowEntity>() {
        override fun bind(statement: SQLiteStatement, entity: TVShowEntity) {
            statement.bindLong(1, entity.tmdbShowId.toLong())
            val languageData = entity.languageData
            if (languageData == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, languageData)
            }
            val backdropUrl = entity.backdropUrl
            if (backdropUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, backdropUrl)
            }
            val posterUrl = entity.posterUrl
            if (posterUrl == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, posterUrl)
            }
            statement.bindText(5, entity.name)
            statement.bindText(6, entity.description)
            statement.bindLong(7, if (entity.inProduction) 1L else 0L)
            val firstAirDate = entity.firstAirDate
            if (firstAirDate == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, firstAirDate)
            }
            statement.bindLong(9, entity.totalSeason.toLong())
            statement.bindLong(10, entity.totalEpisode.toLong())
            val voteCount = entity.voteCount
            if (voteCount == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, voteCount.toLong())
            }
            val voteAverage = entity.voteAverage
            if (voteAverage == null) {
                statement.bindNull(12)
            } else {
                statement.bindDouble(12, voteAverage)
            }
            statement.bindText(13, entity.status)
            statement.bindLong(14, if (entity.follow) 1L else 0L)
            val followDate = entity.followDate
            if (followDate == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15, followDate)
            }
            statement.bindLong(16, if (entity.favorite) 1L else 0L)
            val whereivewatch = entity.whereivewatch
            if (whereivewatch == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, whereivewatch.toLong())
            }
            val notation = entity.notation
            if (notation == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, notation.toLong())
            }
            statement.bindLong(19, if (entity.hasDisapear) 1L else 0L)
            val facebookId = entity.facebookId
            if (facebookId == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, facebookId)
            }
            val instagramId = entity.instagramId
            if (instagramId == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, instagramId)
            }
            val xId = entity.xId
            if (xId == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, xId)
            }
            val review = entity.review
            if (review == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, review)
            }
            val reviewDate = entity.reviewDate
            if (reviewDate == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, reviewDate)
            }
            val productionCountries = entity.productionCountries
            if (productionCountries == null) {
                statement.bindNull(25)
            } else {
                statement.bindText(25, productionCountries)
            }
            val lastStatusKnow = entity.lastStatusKnow
            if (lastStatusKnow == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, lastStatusKnow)
            }
            val lastReleaseWarnDate = entity.lastReleaseWarnDate
            if (lastReleaseWarnDate == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, lastReleaseWarnDate)
            }
            val lastActualisationDate = entity.lastActualisationDate
            if (lastActualisationDate == null) {
                statement.bindNull(28)
                // Column 28 is the last parameter, so returning right after binding NULL skips no
                // binding.
                return
            }
            statement.bindLong(28, lastActualisationDate)
        }

        override fun createQuery(): String {
            // OR REPLACE deletes any row that conflicts on a unique key before inserting, so no
            // field of the old row survives the write.
            return "INSERT OR REPLACE INTO `tvshows` (`tmdbShowId`,`languageData`,`backdropUrl`,`posterUrl`,`name`,`description`,`inProduction`,`firstAirDate`,`totalSeason`,`totalEpisode`,`voteCount`,`voteAverage`,`status`,`follow`,`followDate`,`favorite`,`whereivewatch`,`notation`,`hasDisapear`,`facebookId`,`instagramId`,`xId`,`review`,`reviewDate`,`productionCountries`,`lastStatusKnow`,`lastReleaseWarnDate`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Binds only the key; handle reports how many rows were removed, a count that
     * updateSeasonRecord discards.
     */
    class TvShowDeleteAdapter : EntityDeleteOrUpdateAdapter<TVShowEntity>() {
        override fun bind(statement: SQLiteStatement, entity: TVShowEntity) {
            statement.bindLong(1, entity.tmdbShowId.toLong())
        }

        override fun createQuery(): String {
            return "DELETE FROM `tvshows` WHERE `tmdbShowId` = ?"
        }
    }

    /**
     * Binds the same 28 values as the insert adapter, then binds the key again at 29 for the WHERE
     * clause, so the row's key is rewritten to itself.
     */
    class TvShowUpdateAdapter : EntityDeleteOrUpdateAdapter<TVShowEntity>() {
        override fun bind(statement: SQLiteStatement, entity: TVShowEntity) {
            val tmdbShowId = entity.tmdbShowId.toLong()
            statement.bindLong(1, tmdbShowId)
            val languageData = entity.languageData
            if (languageData == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, languageData)
            }
            val backdropUrl = entity.backdropUrl
            if (backdropUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, backdropUrl)
            }
            val posterUrl = entity.posterUrl
            if (posterUrl == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, posterUrl)
            }
            statement.bindText(5, entity.name)
            statement.bindText(6, entity.description)
            statement.bindLong(7, if (entity.inProduction) 1L else 0L)
            val firstAirDate = entity.firstAirDate
            if (firstAirDate == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, firstAirDate)
            }
            statement.bindLong(9, entity.totalSeason.toLong())
            statement.bindLong(10, entity.totalEpisode.toLong())
            val voteCount = entity.voteCount
            if (voteCount == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, voteCount.toLong())
            }
            val voteAverage = entity.voteAverage
            if (voteAverage == null) {
                statement.bindNull(12)
            } else {
                statement.bindDouble(12, voteAverage)
            }
            statement.bindText(13, entity.status)
            statement.bindLong(14, if (entity.follow) 1L else 0L)
            val followDate = entity.followDate
            if (followDate == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15, followDate)
            }
            statement.bindLong(16, if (entity.favorite) 1L else 0L)
            val whereivewatch = entity.whereivewatch
            if (whereivewatch == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, whereivewatch.toLong())
            }
            val notation = entity.notation
            if (notation == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, notation.toLong())
            }
            statement.bindLong(19, if (entity.hasDisapear) 1L else 0L)
            val facebookId = entity.facebookId
            if (facebookId == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, facebookId)
            }
            val instagramId = entity.instagramId
            if (instagramId == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, instagramId)
            }
            val xId = entity.xId
            if (xId == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, xId)
            }
            val review = entity.review
            if (review == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, review)
            }
            val reviewDate = entity.reviewDate
            if (reviewDate == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, reviewDate)
            }
            val productionCountries = entity.productionCountries
            if (productionCountries == null) {
                statement.bindNull(25)
            } else {
                statement.bindText(25, productionCountries)
            }
            val lastStatusKnow = entity.lastStatusKnow
            if (lastStatusKnow == null) {
                statement.bindNull(26)
            } else {
                statement.bindText(26, lastStatusKnow)
            }
            val lastReleaseWarnDate = entity.lastReleaseWarnDate
            if (lastReleaseWarnDate == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, lastReleaseWarnDate)
            }
            val lastActualisationDate = entity.lastActualisationDate
            if (lastActualisationDate == null) {
                statement.bindNull(28)
            } else {
                statement.bindLong(28, lastActualisationDate)
            }
            // Key for the WHERE clause
            statement.bindLong(29, tmdbShowId)
        }

        override fun createQuery(): String {
            // OR ABORT makes a constraint failure throw and roll back saveSeason's write
            // transaction, rather than replacing another row.
            return "UPDATE OR ABORT `tvshows` SET `tmdbShowId` = ?,`languageData` = ?,`backdropUrl` = ?,`posterUrl` = ?,`name` = ?,`description` = ?,`inProduction` = ?,`firstAirDate` = ?,`totalSeason` = ?,`totalEpisode` = ?,`voteCount` = ?,`voteAverage` = ?,`status` = ?,`follow` = ?,`followDate` = ?,`favorite` = ?,`whereivewatch` = ?,`notation` = ?,`hasDisapear` = ?,`facebookId` = ?,`instagramId` = ?,`xId` = ?,`review` = ?,`reviewDate` = ?,`productionCountries` = ?,`lastStatusKnow` = ?,`lastReleaseWarnDate` = ?,`lastActualisationDate` = ? WHERE `tmdbShowId` = ?"
        }
    }

    /**
     * With favorite false this runs the same statement as refreshSeasons; true sets the flag to 1.
     */
    override suspend fun setFavorite(favorite: Boolean, tvshowId: Int) {
        exec("UPDATE tvshows SET favorite = ? WHERE tmdbShowId = ?", favorite, tvshowId) // SetTvShowFavorite
    }

    override fun getShowsReleasedOn(date: String): List<TVShowEntity> =
        performBlocking(database, true, false) { shows(it, "SELECT * FROM tvshows WHERE follow = 1 AND firstAirDate = ?", date) }
}
