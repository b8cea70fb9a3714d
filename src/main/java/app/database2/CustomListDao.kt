package app.database2

import app.ui.components.ActionHandler
import adapter.StatementAdapter
import app.navigation2.ComposeHelpersKt
import browse.BatchListLambda
import app.browse.ui.CoordinatesLambda
import app.collect.LongSparseList
import androidx.room.util.performBlocking
import customlist.CustomListEntityAction
import database.LocalDatabase
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity
import helpers.ListHelpers
import app.data.DataMapper
import app.movies2.CustomListWithElements
import movie.InsertCustomListLambda
import app.movie.data.MovieDatabaseAction
import app.tvshow.details.ListToggleLambda
import app.release.text.DatabaseReader
import app.data.entity.Bookmark
import app.data.entity.Progress
import app.search.SearchResultMapper
import app.search.SearchResultsLambda
import sqlite.DbConnection
import sqlite.DbStatement
import statement.QueryHelper
import stream.ResultStream
import task.IndexedQueryLambda
import app.support.StringConcatenator
import util.RelationUtil

/**
 * Holds one statement adapter per write shape on the customlist table and its two join tables.
 */
class CustomListDao(val __db: LocalDatabase) : VideoDao2 {
    val __insertionAdapterOfCustomList = CustomListInsertAdapter()
    val __insertionAdapterOfCustomListJoinMovie = MovieJoinInsertAdapter()
    val __insertionAdapterOfCustomListJoinTVShow = ShowJoinInsertAdapter()
    val __deletionAdapterOfCustomListJoinMovie = MovieJoinDeleteAdapter()
    val __deletionAdapterOfCustomListJoinTVShow = ShowJoinDeleteAdapter()
    val __updateAdapterOfCustomList = CustomListUpdateAdapter()

    override fun removeById(id: Long) {
        performBlocking(this.__db, false, true, ListToggleLambda(1, id))
    }

    override fun removeByIndex(index: Int) {
        performBlocking(this.__db, false, true, IndexedQueryLambda(index, 1))
    }

    /**
     * The result is accepted as any Number and widened to Long.
     */
    override fun insert(record: Category): Long {
        return (performBlocking(this.__db, false, true, InsertCustomListLambda(1, this, record)) as Number).toLong()
    }

    override fun updateItem(record: Bookmark) {
        performBlocking(this.__db, false, true, SearchResultsLambda(1, this, record))
    }

    override fun updateDetails(record: Progress) {
        performBlocking(this.__db, false, true, CoordinatesLambda(3, this, record))
    }

    override fun insertAll(records: ArrayList<Bookmark>) {
        performBlocking(this.__db, false, true, BatchListLambda(1, this, records))
    }

    override fun delete(record: Bookmark) {
        performBlocking(this.__db, false, true, ActionHandler(2, this, record))
    }

    override fun deleteDetails(record: Progress) {
        performBlocking(this.__db, false, true, EpisodeItem(0, this, record))
    }

    override fun deleteAll(records: ArrayList<Bookmark>) {
        performBlocking(this.__db, false, true, SearchResultMapper(3, this, records))
    }

    override fun getAll(): List<CustomListWithElements> {
        return performBlocking(this.__db, true, false, DataMapper(4, this)) as List<CustomListWithElements>
    }

    override fun replace(record: Category) {
        performBlocking(this.__db, false, true, CustomListEntityAction(1, this, record))
    }

    override fun observeAll(): ResultStream<List<CustomListWithElements>> {
        return ListHelpers.observeTables(this.__db, false, arrayOf("customlist"), DatabaseReader(1))
    }

    override fun deleteByPage(page: Int) {
        performBlocking(this.__db, false, true, ListenerEvent(page, 0))
    }

    override fun observeById(id: Long): ResultStream<CustomListWithElements> {
        // These five names cover every table the list-with-elements queries in this file read: the
        // list itself, both join tables and both entity tables.
        return ListHelpers.observeTables(this.__db, false, arrayOf("customlist_join_movies", "movies", "customlist_join_tvshows", "tvshows", "customlist"), CustomListWithElementsQuery(id, this))
    }

    /**
     * Fills each list in the map with the movies joined to that customListId. The map must be
     * keyed by customListId. Keys with no joined movie keep the list they came with, and an empty
     * map returns at once.
     */
    fun loadMoviesInList(connection: DbConnection, longSparseList: LongSparseList<MutableList<MovieEntity>>) {
        if (longSparseList.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load them in chunks
        if (longSparseList.size() > 999) {
            RelationUtil.fetchInChunks(longSparseList, MovieDatabaseAction(1, this, connection))
            return
        }
        // customListId is selected last, after the 29 movie columns, so it is column 29. Columns 0
        // to 28 must stay in the order the MovieEntity constructor below reads them.
        val preparedStatement: DbStatement = QueryHelper.prepareInQuery(longSparseList, StringConcatenator.create("SELECT `movies`.`tmdbMovieId` AS `tmdbMovieId`,`movies`.`languageData` AS `languageData`,`movies`.`posterUrl` AS `posterUrl`,`movies`.`backdropUrl` AS `backdropUrl`,`movies`.`name` AS `name`,`movies`.`description` AS `description`,`movies`.`follow` AS `follow`,`movies`.`followDate` AS `followDate`,`movies`.`favorite` AS `favorite`,`movies`.`budget` AS `budget`,`movies`.`revenue` AS `revenue`,`movies`.`originalLanguage` AS `originalLanguage`,`movies`.`releaseDate` AS `releaseDate`,`movies`.`countryReleaseDate` AS `countryReleaseDate`,`movies`.`duration` AS `duration`,`movies`.`status` AS `status`,`movies`.`voteCount` AS `voteCount`,`movies`.`voteAverage` AS `voteAverage`,`movies`.`whereivewatch` AS `whereivewatch`,`movies`.`notation` AS `notation`,`movies`.`hasDisapear` AS `hasDisapear`,`movies`.`facebookId` AS `facebookId`,`movies`.`instagramId` AS `instagramId`,`movies`.`xId` AS `xId`,`movies`.`review` AS `review`,`movies`.`reviewDate` AS `reviewDate`,`movies`.`productionCountries` AS `productionCountries`,`movies`.`lastReleaseWarnDate` AS `lastReleaseWarnDate`,`movies`.`lastActualisationDate` AS `lastActualisationDate`,_junction.`customListId` FROM `customlist_join_movies` AS _junction INNER JOIN `movies` ON (_junction.`tmdbMovieId` = `movies`.`tmdbMovieId`) WHERE _junction.`customListId` IN ("), ")", "toString(...)", connection)
        val size = longSparseList.size()
        // Bind positions are 1-based, and each call returns the position for the next key.
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = ComposeHelpersKt.bindParam(longSparseList, index, preparedStatement, argIndex, argIndex, 1)
        }
        try {
            while (preparedStatement.step()) {
                // A movie in several requested lists comes back once per list and is added to
                // each. A row whose key is not in the map is skipped.
                val list = longSparseList.get(preparedStatement.getLong(29))
                if (list != null) {
                    // name and description are read without a null check, so they must be non-null
                    // in the table. follow, favorite and hasDisapear are stored as integers where
                    // any nonzero value means true. Integer columns are narrowed with toInt, which
                    // wraps values beyond Int range.
                    list.add(MovieEntity(preparedStatement.getLong(0).toInt(), if (preparedStatement.isNull(1)) null else preparedStatement.getText(1), if (preparedStatement.isNull(2)) null else preparedStatement.getText(2), if (preparedStatement.isNull(3)) null else preparedStatement.getText(3), preparedStatement.getText(4), preparedStatement.getText(5), preparedStatement.getLong(6).toInt() != 0, if (preparedStatement.isNull(7)) null else preparedStatement.getLong(7), preparedStatement.getLong(8).toInt() != 0, if (preparedStatement.isNull(9)) null else preparedStatement.getLong(9), if (preparedStatement.isNull(10)) null else preparedStatement.getLong(10), if (preparedStatement.isNull(11)) null else preparedStatement.getText(11), if (preparedStatement.isNull(12)) null else preparedStatement.getText(12), if (preparedStatement.isNull(13)) null else preparedStatement.getText(13), if (preparedStatement.isNull(14)) null else preparedStatement.getLong(14).toInt(), if (preparedStatement.isNull(15)) null else preparedStatement.getText(15), if (preparedStatement.isNull(16)) null else preparedStatement.getLong(16).toInt(), if (preparedStatement.isNull(17)) null else preparedStatement.getDouble(17), if (preparedStatement.isNull(18)) null else preparedStatement.getLong(18).toInt(), if (preparedStatement.isNull(19)) null else preparedStatement.getLong(19).toInt(), preparedStatement.getLong(20).toInt() != 0, if (preparedStatement.isNull(21)) null else preparedStatement.getText(21), if (preparedStatement.isNull(22)) null else preparedStatement.getText(22), if (preparedStatement.isNull(23)) null else preparedStatement.getText(23), if (preparedStatement.isNull(24)) null else preparedStatement.getText(24), if (preparedStatement.isNull(25)) null else preparedStatement.getLong(25), if (preparedStatement.isNull(26)) null else preparedStatement.getText(26), if (preparedStatement.isNull(27)) null else preparedStatement.getText(27), if (preparedStatement.isNull(28)) null else preparedStatement.getLong(28)))
                }
            }
        } finally {
            // Closing in finally releases the statement even when a step or a column read throws
            // partway through.
            preparedStatement.close()
        }
    }

    /**
     * Same as loadMoviesInList but for shows. Here customListId is column 28, after the 28 show
     * columns.
     */
    fun loadShowsInList(connection: DbConnection, longSparseList: LongSparseList<MutableList<TVShowEntity>>) {
        if (longSparseList.isEmpty()) {
            return
        }
        // Too many keys for a single statement: load them in chunks
        if (longSparseList.size() > 999) {
            RelationUtil.fetchInChunks(longSparseList, SearchEvent(this, connection, 0))
            return
        }
        // Unlike the movie query, backdropUrl comes before posterUrl here. The constructor below
        // reads by position, so the two orders are not interchangeable.
        val preparedStatement: DbStatement = QueryHelper.prepareInQuery(longSparseList, StringConcatenator.create("SELECT `tvshows`.`tmdbShowId` AS `tmdbShowId`,`tvshows`.`languageData` AS `languageData`,`tvshows`.`backdropUrl` AS `backdropUrl`,`tvshows`.`posterUrl` AS `posterUrl`,`tvshows`.`name` AS `name`,`tvshows`.`description` AS `description`,`tvshows`.`inProduction` AS `inProduction`,`tvshows`.`firstAirDate` AS `firstAirDate`,`tvshows`.`totalSeason` AS `totalSeason`,`tvshows`.`totalEpisode` AS `totalEpisode`,`tvshows`.`voteCount` AS `voteCount`,`tvshows`.`voteAverage` AS `voteAverage`,`tvshows`.`status` AS `status`,`tvshows`.`follow` AS `follow`,`tvshows`.`followDate` AS `followDate`,`tvshows`.`favorite` AS `favorite`,`tvshows`.`whereivewatch` AS `whereivewatch`,`tvshows`.`notation` AS `notation`,`tvshows`.`hasDisapear` AS `hasDisapear`,`tvshows`.`facebookId` AS `facebookId`,`tvshows`.`instagramId` AS `instagramId`,`tvshows`.`xId` AS `xId`,`tvshows`.`review` AS `review`,`tvshows`.`reviewDate` AS `reviewDate`,`tvshows`.`productionCountries` AS `productionCountries`,`tvshows`.`lastStatusKnow` AS `lastStatusKnow`,`tvshows`.`lastReleaseWarnDate` AS `lastReleaseWarnDate`,`tvshows`.`lastActualisationDate` AS `lastActualisationDate`,_junction.`customListId` FROM `customlist_join_tvshows` AS _junction INNER JOIN `tvshows` ON (_junction.`tmdbShowId` = `tvshows`.`tmdbShowId`) WHERE _junction.`customListId` IN ("), ")", "toString(...)", connection)
        val size = longSparseList.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = ComposeHelpersKt.bindParam(longSparseList, index, preparedStatement, argIndex, argIndex, 1)
        }
        try {
            while (preparedStatement.step()) {
                val list = longSparseList.get(preparedStatement.getLong(28))
                if (list != null) {
                    // totalSeason, totalEpisode and status, like name and description, are read
                    // without a null check. inProduction, follow, favorite and hasDisapear map
                    // nonzero to true.
                    list.add(TVShowEntity(preparedStatement.getLong(0).toInt(), if (preparedStatement.isNull(1)) null else preparedStatement.getText(1), if (preparedStatement.isNull(2)) null else preparedStatement.getText(2), if (preparedStatement.isNull(3)) null else preparedStatement.getText(3), preparedStatement.getText(4), preparedStatement.getText(5), !(preparedStatement.getLong(6).toInt() == 0), if (preparedStatement.isNull(7)) null else preparedStatement.getText(7), preparedStatement.getLong(8).toInt(), preparedStatement.getLong(9).toInt(), if (preparedStatement.isNull(10)) null else preparedStatement.getLong(10).toInt(), if (preparedStatement.isNull(11)) null else preparedStatement.getDouble(11), preparedStatement.getText(12), preparedStatement.getLong(13).toInt() != 0, if (preparedStatement.isNull(14)) null else preparedStatement.getLong(14), !(preparedStatement.getLong(15).toInt() == 0), if (preparedStatement.isNull(16)) null else preparedStatement.getLong(16).toInt(), if (preparedStatement.isNull(17)) null else preparedStatement.getLong(17).toInt(), preparedStatement.getLong(18).toInt() != 0, if (preparedStatement.isNull(19)) null else preparedStatement.getText(19), if (preparedStatement.isNull(20)) null else preparedStatement.getText(20), if (preparedStatement.isNull(21)) null else preparedStatement.getText(21), if (preparedStatement.isNull(22)) null else preparedStatement.getText(22), if (preparedStatement.isNull(23)) null else preparedStatement.getLong(23), if (preparedStatement.isNull(24)) null else preparedStatement.getText(24), if (preparedStatement.isNull(25)) null else preparedStatement.getText(25), if (preparedStatement.isNull(26)) null else preparedStatement.getText(26), if (preparedStatement.isNull(27)) null else preparedStatement.getLong(27)))
                }
            }
        } finally {
            preparedStatement.close()
        }
    }

    /**
     * nullif(?, 0) stores NULL when customListId is 0, so the value 0 itself is never written as a
     * key. OR REPLACE means a row that conflicts on a unique key is deleted and replaced rather
     * than failing the insert.
     */
    class CustomListInsertAdapter : StatementAdapter<Category>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `customlist` (`customListId`,`name`,`description`,`selectedBackdrop`,`creationDate`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?)"
        }

        /**
         * Positions 1 to 6 follow the column list in the query above.
         */
        override fun bind(statement: DbStatement, entity: Category) {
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
     * With OR REPLACE, adding a pair that conflicts on a unique key replaces that row instead of
     * failing.
     */
    class MovieJoinInsertAdapter : StatementAdapter<Bookmark>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `customlist_join_movies` (`customListId`,`tmdbMovieId`) VALUES (?,?)"
        }

        override fun bind(statement: DbStatement, entity: Bookmark) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbMovieId)
        }
    }

    class ShowJoinInsertAdapter : StatementAdapter<Progress>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `customlist_join_tvshows` (`customListId`,`tmdbShowId`) VALUES (?,?)"
        }

        override fun bind(statement: DbStatement, entity: Progress) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbShowId)
        }
    }

    /**
     * Both keys must match, so only that one membership is removed. The movie row itself stays in
     * movies.
     */
    class MovieJoinDeleteAdapter : StatementAdapter<Bookmark>() {
        override fun createQuery(): String {
            return "DELETE FROM `customlist_join_movies` WHERE `customListId` = ? AND `tmdbMovieId` = ?"
        }

        override fun bind(statement: DbStatement, entity: Bookmark) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbMovieId)
        }
    }

    class ShowJoinDeleteAdapter : StatementAdapter<Progress>() {
        override fun createQuery(): String {
            return "DELETE FROM `customlist_join_tvshows` WHERE `customListId` = ? AND `tmdbShowId` = ?"
        }

        override fun bind(statement: DbStatement, entity: Progress) {
            statement.bindLong(1, entity.customListId)
            statement.bindLong(2, entity.tmdbShowId)
        }
    }

    /**
     * The id is bound twice from the same field, as the new value and as the WHERE key, so an
     * update never moves a list to another id. When no row has that id nothing changes. OR ABORT
     * only governs constraint conflicts.
     */
    class CustomListUpdateAdapter : StatementAdapter<Category>() {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `customlist` SET `customListId` = ?,`name` = ?,`description` = ?,`selectedBackdrop` = ?,`creationDate` = ?,`updateDate` = ? WHERE `customListId` = ?"
        }

        override fun bind(statement: DbStatement, entity: Category) {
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
            // Position 7 is the WHERE key and must hold the same value as position 1.
            statement.bindLong(7, entity.customListId)
        }
    }
}
