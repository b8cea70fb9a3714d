/*
 * Reads and writes user-made lists in the customlist table and their links to movies and shows in
 * customlist_join_movies and customlist_join_tvshows. Each write goes through one of the nested
 * adapters, run by performBlocking as a writable transaction. Reads go through allLists. It loads
 * the list rows, then fills per-list movie and show collections with one IN query per join table
 * through loadMoviesInList and loadShowsInList, both keyed on customListId. The two observe
 * methods wrap reads in Room flows tied to the five tables involved, so a change to any of them
 * produces a fresh result.
 */
package app.database2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.collection.LongSparseArray
import androidx.room.util.performBlocking
import androidx.room.RoomDatabase
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity
import app.movies2.CustomListWithElements
import app.data.entity.Bookmark
import app.data.entity.Progress
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

class CustomListDao(val __db: RoomDatabase) : VideoDao2 {
    /**
     * One adapter per kind of write, built once with the DAO. Each adapter holds only its SQL and
     * binding code, and every call passes in the connection to run on.
     */
    val __insertionAdapterOfCustomList = CustomListInsertAdapter()
    val __insertionAdapterOfCustomListJoinMovie = MovieJoinInsertAdapter()
    val __insertionAdapterOfCustomListJoinTVShow = ShowJoinInsertAdapter()
    val __deletionAdapterOfCustomListJoinMovie = MovieJoinDeleteAdapter()
    val __deletionAdapterOfCustomListJoinTVShow = ShowJoinDeleteAdapter()
    val __updateAdapterOfCustomList = CustomListUpdateAdapter()

    /**
     * Deletes the list row with this id, and an id with no row deletes nothing. This statement
     * does not touch rows in either join table.
     */
    override fun removeById(id: Long) {
        performBlocking(this.__db, false, true) { c -> c.prepare("DELETE FROM customlist WHERE customListId = ?").use { it.bindLong(1, id); it.step() } } // SQL of ListToggleLambda kind 1
    }

    override fun removeByIndex(index: Int) {
        performBlocking(this.__db, false, true, MovieQueries(index, 0))
    }

    /**
     * Returns the row id of the inserted row. A Category with customListId 0 goes through the
     * nullif in CustomListInsertAdapter, so 0 itself is never written.
     */
    override fun insert(record: Category): Long {
        return performBlocking(this.__db, false, true) { __insertionAdapterOfCustomList.insertAndReturnId(it, record) }
    }

    /**
     * Adds one movie to one list by writing the Bookmark's customListId and tmdbMovieId as a row
     * of customlist_join_movies.
     */
    override fun updateItem(record: Bookmark) {
        performBlocking(this.__db, false, true) { __insertionAdapterOfCustomListJoinMovie.insert(it, record) }
    }

    /**
     * Adds one show to one list by writing the Progress's customListId and tmdbShowId as a row of
     * customlist_join_tvshows.
     */
    override fun updateDetails(record: Progress) {
        performBlocking(this.__db, false, true) { __insertionAdapterOfCustomListJoinTVShow.insert(it, record) }
    }

    /**
     * All movie links are written inside one transaction, so an exception on any row rolls back
     * the rows written before it.
     */
    override fun insertAll(records: ArrayList<Bookmark>) {
        performBlocking(this.__db, false, true) { __insertionAdapterOfCustomListJoinMovie.insert(it, records) }
    }

    /**
     * Removes only the link whose customListId and tmdbMovieId both match. The movie row itself
     * stays.
     */
    override fun delete(record: Bookmark) {
        performBlocking(this.__db, false, true) { __deletionAdapterOfCustomListJoinMovie.handle(it, record) }
    }

    /**
     * Removes only the link whose customListId and tmdbShowId both match. The show row itself
     * stays.
     */
    override fun deleteDetails(record: Progress) {
        performBlocking(this.__db, false, true) { __deletionAdapterOfCustomListJoinTVShow.handle(it, record) }
    }

    /**
     * Deletes each given link within one transaction. A pair that is not stored matches no row and
     * is passed over.
     */
    override fun deleteAll(records: ArrayList<Bookmark>) {
        performBlocking(this.__db, false, true) { __deletionAdapterOfCustomListJoinMovie.handleMultiple(it, records) }
    }

    /**
     * Runs read-only and outside an explicit transaction. The list query and the two IN queries
     * run one after another on the same connection.
     */
    override fun getAll(): List<CustomListWithElements> {
        return performBlocking(this.__db, true, false) { allLists(it) } // DataMapper kind 4
    }

    /**
     * Rewrites every column of the list row matched by customListId. When no row matches, nothing
     * changes.
     */
    override fun replace(record: Category) {
        performBlocking(this.__db, false, true) { __updateAdapterOfCustomList.handle(it, record) }
    }

    /**
     * A list's contents come from customlist, both join tables and the movies and tvshows tables,
     * so a write to any of the five re-emits every list.
     */
    override fun observeAll(): Flow<List<CustomListWithElements>> {
        return createFlow(this.__db, true, arrayOf("customlist_join_movies", "movies", "customlist_join_tvshows", "tvshows", "customlist"), { allLists(it) })
    }

    /**
     * Removes the show whose tmdbShowId equals page from every custom list at once, because the
     * WHERE has no customListId term. For example, page 1399 deletes each customlist_join_tvshows
     * row with tmdbShowId 1399.
     */
    override fun deleteByPage(page: Int) {
        performBlocking(this.__db, false, true) { c -> c.prepare("DELETE FROM customlist_join_tvshows WHERE tmdbShowId = ?").use { it.bindLong(1, page.toLong()); it.step() } }
    }

    /**
     * Uses the same table set as observeAll, so any change to lists, links, movies or shows
     * re-runs the query object built from id and this DAO.
     */
    override fun observeById(id: Long): Flow<CustomListWithElements?> {
        return createFlow(this.__db, true, arrayOf("customlist_join_movies", "movies", "customlist_join_tvshows", "tvshows", "customlist"), CustomListWithElementsQuery(id, this) as (SQLiteConnection) -> CustomListWithElements?)
    }

    /**
     * Fills the lists held in longSparseList, whose keys are customListIds, with the movies linked
     * to each key. Callers put a list under each key first, and a row whose key has no list is
     * dropped. A movie linked to two lists is built twice, once for each list.
     */
    fun loadMoviesInList(connection: SQLiteConnection, longSparseList: LongSparseArray<MutableList<MovieEntity>>) {
        // With no keys there is nothing to fill, so no statement is prepared.
        if (longSparseList.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load them in chunks
        if (longSparseList.size() > 999) {
            // recursiveFetchLongSparseArray hands sub-arrays of at most 999 keys back to this
            // method, so each pass binds no more than 999 parameters. For example, 2500 keys take
            // three passes (999, 999 and 502).
            recursiveFetchLongSparseArray(longSparseList, true) { loadMoviesInList(connection, it) }
            return
        }
        // The SELECT lists 29 movie columns at indexes 0 to 28, then the junction's customListId
        // at index 29. appendPlaceholders adds one ? per key, so keys 3 and 7 give IN (?,?).
        val preparedStatement: SQLiteStatement = connection.prepare(StringBuilder("SELECT `movies`.`tmdbMovieId` AS `tmdbMovieId`,`movies`.`languageData` AS `languageData`,`movies`.`posterUrl` AS `posterUrl`,`movies`.`backdropUrl` AS `backdropUrl`,`movies`.`name` AS `name`,`movies`.`description` AS `description`,`movies`.`follow` AS `follow`,`movies`.`followDate` AS `followDate`,`movies`.`favorite` AS `favorite`,`movies`.`budget` AS `budget`,`movies`.`revenue` AS `revenue`,`movies`.`originalLanguage` AS `originalLanguage`,`movies`.`releaseDate` AS `releaseDate`,`movies`.`countryReleaseDate` AS `countryReleaseDate`,`movies`.`duration` AS `duration`,`movies`.`status` AS `status`,`movies`.`voteCount` AS `voteCount`,`movies`.`voteAverage` AS `voteAverage`,`movies`.`whereivewatch` AS `whereivewatch`,`movies`.`notation` AS `notation`,`movies`.`hasDisapear` AS `hasDisapear`,`movies`.`facebookId` AS `facebookId`,`movies`.`instagramId` AS `instagramId`,`movies`.`xId` AS `xId`,`movies`.`review` AS `review`,`movies`.`reviewDate` AS `reviewDate`,`movies`.`productionCountries` AS `productionCountries`,`movies`.`lastReleaseWarnDate` AS `lastReleaseWarnDate`,`movies`.`lastActualisationDate` AS `lastActualisationDate`,_junction.`customListId` FROM `customlist_join_movies` AS _junction INNER JOIN `movies` ON (_junction.`tmdbMovieId` = `movies`.`tmdbMovieId`) WHERE _junction.`customListId` IN (").also { appendPlaceholders(it, longSparseList.size()); it.append(")") }.toString())
        val size = longSparseList.size()
        var argIndex = 1
        // Parameters are 1-based, so the key at array position 0 binds to parameter 1, position 1
        // to parameter 2, and so on.
        for (index in 0 until size) {
            preparedStatement.bindLong(argIndex, longSparseList.keyAt(index)); argIndex++
        }
        try {
            while (preparedStatement.step()) {
                // Index 29 holds the junction's customListId, which picks the list this row
                // belongs to.
                val list = longSparseList.get(preparedStatement.getLong(29))
                if (list != null) {
                    // Arguments follow the SELECT order. Nullable columns are checked with isNull
                    // first, while name and description (4 and 5) are read directly. Columns 6, 8
                    // and 20 become booleans, true for any non-zero value.
                    list.add(MovieEntity(preparedStatement.getLong(0).toInt(), if (preparedStatement.isNull(1)) null else preparedStatement.getText(1), if (preparedStatement.isNull(2)) null else preparedStatement.getText(2), if (preparedStatement.isNull(3)) null else preparedStatement.getText(3), preparedStatement.getText(4), preparedStatement.getText(5), preparedStatement.getLong(6).toInt() != 0, if (preparedStatement.isNull(7)) null else preparedStatement.getLong(7), preparedStatement.getLong(8).toInt() != 0, if (preparedStatement.isNull(9)) null else preparedStatement.getLong(9), if (preparedStatement.isNull(10)) null else preparedStatement.getLong(10), if (preparedStatement.isNull(11)) null else preparedStatement.getText(11), if (preparedStatement.isNull(12)) null else preparedStatement.getText(12), if (preparedStatement.isNull(13)) null else preparedStatement.getText(13), if (preparedStatement.isNull(14)) null else preparedStatement.getLong(14).toInt(), if (preparedStatement.isNull(15)) null else preparedStatement.getText(15), if (preparedStatement.isNull(16)) null else preparedStatement.getLong(16).toInt(), if (preparedStatement.isNull(17)) null else preparedStatement.getDouble(17), if (preparedStatement.isNull(18)) null else preparedStatement.getLong(18).toInt(), if (preparedStatement.isNull(19)) null else preparedStatement.getLong(19).toInt(), preparedStatement.getLong(20).toInt() != 0, if (preparedStatement.isNull(21)) null else preparedStatement.getText(21), if (preparedStatement.isNull(22)) null else preparedStatement.getText(22), if (preparedStatement.isNull(23)) null else preparedStatement.getText(23), if (preparedStatement.isNull(24)) null else preparedStatement.getText(24), if (preparedStatement.isNull(25)) null else preparedStatement.getLong(25), if (preparedStatement.isNull(26)) null else preparedStatement.getText(26), if (preparedStatement.isNull(27)) null else preparedStatement.getText(27), if (preparedStatement.isNull(28)) null else preparedStatement.getLong(28)))
                }
            }
        } finally {
            // Closing in finally releases the statement even when building an entity throws part
            // way through the rows.
            preparedStatement.close()
        }
    }

    /**
     * Works like loadMoviesInList, but for shows: each key is a customListId, and the list stored
     * under it receives the shows linked to that list.
     */
    fun loadShowsInList(connection: SQLiteConnection, longSparseList: LongSparseArray<MutableList<TVShowEntity>>) {
        if (longSparseList.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load them in chunks
        if (longSparseList.size() > 999) {
            // Splits the keys into batches of at most 999 and re-enters this method for each
            // batch.
            recursiveFetchLongSparseArray(longSparseList, true) { loadShowsInList(connection, it) }
            return
        }
        // 28 show columns sit at indexes 0 to 27, followed by the junction's customListId at index
        // 28.
        val preparedStatement: SQLiteStatement = connection.prepare(StringBuilder("SELECT `tvshows`.`tmdbShowId` AS `tmdbShowId`,`tvshows`.`languageData` AS `languageData`,`tvshows`.`backdropUrl` AS `backdropUrl`,`tvshows`.`posterUrl` AS `posterUrl`,`tvshows`.`name` AS `name`,`tvshows`.`description` AS `description`,`tvshows`.`inProduction` AS `inProduction`,`tvshows`.`firstAirDate` AS `firstAirDate`,`tvshows`.`totalSeason` AS `totalSeason`,`tvshows`.`totalEpisode` AS `totalEpisode`,`tvshows`.`voteCount` AS `voteCount`,`tvshows`.`voteAverage` AS `voteAverage`,`tvshows`.`status` AS `status`,`tvshows`.`follow` AS `follow`,`tvshows`.`followDate` AS `followDate`,`tvshows`.`favorite` AS `favorite`,`tvshows`.`whereivewatch` AS `whereivewatch`,`tvshows`.`notation` AS `notation`,`tvshows`.`hasDisapear` AS `hasDisapear`,`tvshows`.`facebookId` AS `facebookId`,`tvshows`.`instagramId` AS `instagramId`,`tvshows`.`xId` AS `xId`,`tvshows`.`review` AS `review`,`tvshows`.`reviewDate` AS `reviewDate`,`tvshows`.`productionCountries` AS `productionCountries`,`tvshows`.`lastStatusKnow` AS `lastStatusKnow`,`tvshows`.`lastReleaseWarnDate` AS `lastReleaseWarnDate`,`tvshows`.`lastActualisationDate` AS `lastActualisationDate`,_junction.`customListId` FROM `customlist_join_tvshows` AS _junction INNER JOIN `tvshows` ON (_junction.`tmdbShowId` = `tvshows`.`tmdbShowId`) WHERE _junction.`customListId` IN (").also { appendPlaceholders(it, longSparseList.size()); it.append(")") }.toString())
        val size = longSparseList.size()
        var argIndex = 1
        for (index in 0 until size) {
            preparedStatement.bindLong(argIndex, longSparseList.keyAt(index)); argIndex++
        }
        try {
            while (preparedStatement.step()) {
                // Index 28 holds the junction's customListId. A key absent from the array leaves
                // the row unused.
                val list = longSparseList.get(preparedStatement.getLong(28))
                if (list != null) {
                    // Arguments follow the SELECT order. name, description, totalSeason,
                    // totalEpisode and status are read without a null check. Columns 6, 13, 15 and
                    // 18 become booleans, true for any non-zero value.
                    list.add(TVShowEntity(preparedStatement.getLong(0).toInt(), if (preparedStatement.isNull(1)) null else preparedStatement.getText(1), if (preparedStatement.isNull(2)) null else preparedStatement.getText(2), if (preparedStatement.isNull(3)) null else preparedStatement.getText(3), preparedStatement.getText(4), preparedStatement.getText(5), !(preparedStatement.getLong(6).toInt() == 0), if (preparedStatement.isNull(7)) null else preparedStatement.getText(7), preparedStatement.getLong(8).toInt(), preparedStatement.getLong(9).toInt(), if (preparedStatement.isNull(10)) null else preparedStatement.getLong(10).toInt(), if (preparedStatement.isNull(11)) null else preparedStatement.getDouble(11), preparedStatement.getText(12), preparedStatement.getLong(13).toInt() != 0, if (preparedStatement.isNull(14)) null else preparedStatement.getLong(14), !(preparedStatement.getLong(15).toInt() == 0), if (preparedStatement.isNull(16)) null else preparedStatement.getLong(16).toInt(), if (preparedStatement.isNull(17)) null else preparedStatement.getLong(17).toInt(), preparedStatement.getLong(18).toInt() != 0, if (preparedStatement.isNull(19)) null else preparedStatement.getText(19), if (preparedStatement.isNull(20)) null else preparedStatement.getText(20), if (preparedStatement.isNull(21)) null else preparedStatement.getText(21), if (preparedStatement.isNull(22)) null else preparedStatement.getText(22), if (preparedStatement.isNull(23)) null else preparedStatement.getLong(23), if (preparedStatement.isNull(24)) null else preparedStatement.getText(24), if (preparedStatement.isNull(25)) null else preparedStatement.getText(25), if (preparedStatement.isNull(26)) null else preparedStatement.getText(26), if (preparedStatement.isNull(27)) null else preparedStatement.getLong(27)))
                }
            }
        } finally {
            // Closing in finally releases the statement even when a row fails to convert.
            preparedStatement.close()
        }
    }

    /**
     * Writes a whole list row. INSERT OR REPLACE makes a row that conflicts with a stored one take
     * its place instead of failing.
     */
    class CustomListInsertAdapter : EntityInsertAdapter<Category>() {
        override fun createQuery(): String {
            // nullif(?, 0) binds NULL in place of an id of 0, so a Category built with id 0 never
            // stores 0 as its customListId.
            return "INSERT OR REPLACE INTO `customlist` (`customListId`,`name`,`description`,`selectedBackdrop`,`creationDate`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?)"
        }

        /**
         * Parameter order matches the column list: id, name, then the four nullable fields, each
         * bound as NULL when absent.
         */
        override fun bind(statement: SQLiteStatement, entity: Category) {
            statement.bindLong(1, entity.customListId)
            statement.bindText(2, entity.name)
            val description = entity.description
            if (description == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, description)
            }
            val selectedBackdrop = entity.selectedBackdrop
            if (selectedBackdrop == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, selectedBackdrop)
            }
            val creationDate = entity.creationDate
            if (creationDate == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, creationDate)
            }
            val updateDate = entity.updateDate
            if (updateDate == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, updateDate)
            }
        }
    }

    /**
     * Links a movie to a list. OR REPLACE makes re-adding a pair that conflicts with a stored row
     * replace it rather than throw.
     */
    class MovieJoinInsertAdapter : EntityInsertAdapter<Bookmark>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `customlist_join_movies` (`customListId`,`tmdbMovieId`) VALUES (?,?)"
        }

        override fun bind(statement: SQLiteStatement, entity: Bookmark) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbMovieId.toLong())
        }
    }

    /**
     * Links a show to a list, with the same replace-on-conflict behaviour as the movie link
     * adapter.
     */
    class ShowJoinInsertAdapter : EntityInsertAdapter<Progress>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `customlist_join_tvshows` (`customListId`,`tmdbShowId`) VALUES (?,?)"
        }

        override fun bind(statement: SQLiteStatement, entity: Progress) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbShowId.toLong())
        }
    }

    /**
     * Deletes a movie link matched on both columns. A pair that is not stored deletes nothing.
     */
    class MovieJoinDeleteAdapter : EntityDeleteOrUpdateAdapter<Bookmark>() {
        override fun createQuery(): String {
            return "DELETE FROM `customlist_join_movies` WHERE `customListId` = ? AND `tmdbMovieId` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: Bookmark) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbMovieId.toLong())
        }
    }

    /**
     * Deletes a show link matched on both customListId and tmdbShowId. A pair that is not stored
     * deletes nothing.
     */
    class ShowJoinDeleteAdapter : EntityDeleteOrUpdateAdapter<Progress>() {
        override fun createQuery(): String {
            return "DELETE FROM `customlist_join_tvshows` WHERE `customListId` = ? AND `tmdbShowId` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: Progress) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbShowId.toLong())
        }
    }

    /**
     * UPDATE OR ABORT makes a constraint violation stop the statement with an error and undo that
     * statement's own changes.
     */
    class CustomListUpdateAdapter : EntityDeleteOrUpdateAdapter<Category>() {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `customlist` SET `customListId` = ?,`name` = ?,`description` = ?,`selectedBackdrop` = ?,`creationDate` = ?,`updateDate` = ? WHERE `customListId` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: Category) {
            statement.bindLong(1, entity.customListId)
            statement.bindText(2, entity.name)
            val description = entity.description
            if (description == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, description)
            }
            val selectedBackdrop = entity.selectedBackdrop
            if (selectedBackdrop == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, selectedBackdrop)
            }
            val creationDate = entity.creationDate
            if (creationDate == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, creationDate)
            }
            val updateDate = entity.updateDate
            if (updateDate == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, updateDate)
            }
            // customListId is bound twice, at 1 for the SET and at 7 for the WHERE. The key
            // written back therefore always equals the key matched.
            statement.bindLong(7, entity.customListId)
        }
    }

    /** Every custom list with its movies and shows (SELECT * FROM customlist, as DataMapper kind 4). */
    private fun allLists(connection: SQLiteConnection): List<CustomListWithElements> {
        val lists = connection.prepare("SELECT * FROM customlist").use { st ->
            val result = mutableListOf<Category>()
            while (st.step()) {
                // Column indexes are looked up by name on each read, so SELECT * works whatever
                // the column order is. A missing column makes getColumnIndexOrThrow throw.
                fun c(name: String) = androidx.room.util.getColumnIndexOrThrow(st, name)
                fun t(name: String) = if (st.isNull(c(name))) null else st.getText(c(name))
                fun l(name: String) = if (st.isNull(c(name))) null else st.getLong(c(name))
                // name is read without a null check, while the other four nullable fields go
                // through t and l.
                result.add(Category(st.getLong(c("customListId")), st.getText(c("name")), t("description"), t("selectedBackdrop"), l("creationDate"), l("updateDate")))
            }
            result
        }
        val movies = LongSparseArray<MutableList<MovieEntity>>()
        val shows = LongSparseArray<MutableList<TVShowEntity>>()
        // Every list id gets an empty movie list and an empty show list before loading. This gives
        // the loaders keys to bind and lists to fill, and a list with no items still ends up with
        // empty collections.
        lists.forEach { movies.put(it.customListId, mutableListOf()); shows.put(it.customListId, mutableListOf()) }
        loadMoviesInList(connection, movies)
        loadShowsInList(connection, shows)
        // Results keep the order of the customlist SELECT. Each !! lookup reads a list put into
        // the arrays just above.
        return lists.map { CustomListWithElements(it, movies[it.customListId]!!, shows[it.customListId]!!) }
    }
}
