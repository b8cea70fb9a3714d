/*
 * Movie storage over a RoomDatabase. Rows are written through prepared insert, update and delete
 * adapters, each run by performSuspending inside a write transaction. Reads pass the connection to
 * MovieQueries, either once through performBlocking or performSuspending, or as Flows from
 * createFlow that re-run whenever one of their listed tables changes. The public load*ForMovies
 * methods take a LongSparseArray keyed by movie id and append to its lists the rows found through
 * a junction or child table. Queries that return joined movie data also receive this DAO and run
 * inside a transaction.
 */
package app.database2

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.navigation2.NavArgumentAndCountQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.credits.PeopleWithRoles
import app.data.entity.Category
import app.data.entity.MovieCastEntity
import app.database.joins.PersonMovieCreditQuery
import app.stats.RawProfileStats
import app.data.entity.Company
import app.data.entity.Country
import app.data.entity.Genre
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.ShowVideoEntity
import app.movies2.MovieJoinDatas
import app.movies2.MovieJoinReleaseDates
import app.movies2.ProviderWithLink
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import app.converters.Converters
import kotlinx.coroutines.flow.Flow

/**
 * Every database call goes through the single RoomDatabase passed in. Callers do not manage
 * connections, because each method borrows one through performBlocking, performSuspending or
 * createFlow for the length of its block.
 */
class MovieDaoImpl(
    private val database: RoomDatabase,
) : MediaDao {
    @JvmField val converters = Converters()

    /**
     * Writes a full movies row. OR REPLACE means a row with a clashing key is deleted and the new
     * row takes its place, so inserting a known tmdbMovieId overwrites every column instead of
     * failing.
     */
    private val movieInsertAdapter = object : EntityInsertAdapter<MovieEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `movies` (`tmdbMovieId`,`languageData`,`posterUrl`,`backdropUrl`,`name`,`description`,`follow`,`followDate`,`favorite`,`budget`,`revenue`,`originalLanguage`,`releaseDate`,`countryReleaseDate`,`duration`,`status`,`voteCount`,`voteAverage`,`whereivewatch`,`notation`,`hasDisapear`,`facebookId`,`instagramId`,`xId`,`review`,`reviewDate`,`productionCountries`,`lastReleaseWarnDate`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Parameter indexes 1 to 29 must follow the column order in createQuery. Nullable fields
        // are bound as SQL NULL. The Boolean fields follow, favorite and hasDisapear are stored as
        // 1 or 0. For example, a followed, unfavourited movie binds 1 at index 7 and 0 at index 9.
        override fun bind(statement: SQLiteStatement, entity: MovieEntity) {
            statement.bindLong(1, entity.tmdbMovieId.toLong())
            if (entity.languageData == null) statement.bindNull(2) else statement.bindText(2, entity.languageData)
            if (entity.posterUrl == null) statement.bindNull(3) else statement.bindText(3, entity.posterUrl)
            if (entity.backdropUrl == null) statement.bindNull(4) else statement.bindText(4, entity.backdropUrl)
            statement.bindText(5, entity.name)
            statement.bindText(6, entity.description)
            statement.bindLong(7, if (entity.follow) 1L else 0L)
            if (entity.followDate == null) statement.bindNull(8) else statement.bindLong(8, entity.followDate)
            statement.bindLong(9, if (entity.favorite) 1L else 0L)
            if (entity.budget == null) statement.bindNull(10) else statement.bindLong(10, entity.budget)
            if (entity.revenue == null) statement.bindNull(11) else statement.bindLong(11, entity.revenue)
            if (entity.originalLanguage == null) statement.bindNull(12) else statement.bindText(12, entity.originalLanguage)
            if (entity.releaseDate == null) statement.bindNull(13) else statement.bindText(13, entity.releaseDate)
            if (entity.countryReleaseDate == null) statement.bindNull(14) else statement.bindText(14, entity.countryReleaseDate)
            // duration, voteCount, whereivewatch and notation are widened with toLong because the
            // statement only binds 64-bit integers.
            if (entity.duration == null) statement.bindNull(15) else statement.bindLong(15, entity.duration.toLong())
            if (entity.status == null) statement.bindNull(16) else statement.bindText(16, entity.status)
            if (entity.voteCount == null) statement.bindNull(17) else statement.bindLong(17, entity.voteCount.toLong())
            if (entity.voteAverage == null) statement.bindNull(18) else statement.bindDouble(18, entity.voteAverage)
            if (entity.whereivewatch == null) statement.bindNull(19) else statement.bindLong(19, entity.whereivewatch.toLong())
            if (entity.notation == null) statement.bindNull(20) else statement.bindLong(20, entity.notation.toLong())
            statement.bindLong(21, if (entity.hasDisapear) 1L else 0L)
            if (entity.facebookId == null) statement.bindNull(22) else statement.bindText(22, entity.facebookId)
            if (entity.instagramId == null) statement.bindNull(23) else statement.bindText(23, entity.instagramId)
            if (entity.xId == null) statement.bindNull(24) else statement.bindText(24, entity.xId)
            if (entity.review == null) statement.bindNull(25) else statement.bindText(25, entity.review)
            if (entity.reviewDate == null) statement.bindNull(26) else statement.bindLong(26, entity.reviewDate)
            if (entity.productionCountries == null) statement.bindNull(27) else statement.bindText(27, entity.productionCountries)
            if (entity.lastReleaseWarnDate == null) statement.bindNull(28) else statement.bindText(28, entity.lastReleaseWarnDate)
            if (entity.lastActualisationDate == null) statement.bindNull(29) else statement.bindLong(29, entity.lastActualisationDate)
        }
    }

    /**
     * Writes one moviewatch row. OR REPLACE lets a watch with an existing visibilityId overwrite
     * that row.
     */
    private val movieWatchInsertAdapter = object : EntityInsertAdapter<MovieWatchEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `moviewatch` (`visibilityId`,`movieId`,`dateVisibility`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MovieWatchEntity) {
            // A null visibilityId is bound as NULL, which leaves the key for SQLite to supply if
            // the column is an integer primary key.
            if (entity.visibilityId == null) statement.bindNull(1) else statement.bindLong(1, entity.visibilityId.toLong())
            statement.bindLong(2, entity.movieId.toLong())
            statement.bindLong(3, entity.dateVisibility)
        }
    }

    /**
     * Public alias of movieWatchInsertAdapter. Both names refer to the same adapter object.
     */
    @JvmField val __insertAdapterOfMovieWatchEntity: EntityInsertAdapter<MovieWatchEntity> = movieWatchInsertAdapter

    /**
     * Writes moviereleasedate rows, replacing any row with a clashing key, in the same way as the
     * movie insert.
     */
    private val releaseDateInsertAdapter = object : EntityInsertAdapter<MovieReleaseDateEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `moviereleasedate` (`releaseDateId`,`tmdbMovieId`,`releaseDate`,`releaseType`,`note`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MovieReleaseDateEntity) {
            if (entity.releaseDateId == null) statement.bindNull(1) else statement.bindLong(1, entity.releaseDateId.toLong())
            statement.bindLong(2, entity.tmdbMovieId.toLong())
            statement.bindText(3, entity.releaseDate)
            statement.bindLong(4, entity.releaseType.toLong())
            if (entity.note == null) statement.bindNull(5) else statement.bindText(5, entity.note)
        }
    }

    /**
     * Writes mediamovie rows. OR ABORT makes a duplicate key fail the statement instead of
     * replacing the row.
     */
    private val mediaMovieInsertAdapter = object : EntityInsertAdapter<MovieMediaEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `mediamovie` (`mediaId`,`tmdbMovieId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MovieMediaEntity) {
            statement.bindLong(1, entity.mediaId.toLong())
            statement.bindLong(2, entity.tmdbMovieId.toLong())
            // type is stored as its enum name. Reads in loadMediaMoviesForMovies turn the text
            // back with Converters.toMediaType, so a renamed enum constant would no longer match
            // stored rows.
            statement.bindText(3, entity.type.name)
            statement.bindText(4, entity.path)
            // ratio is a Float widened to a Double for binding. loadMediaMoviesForMovies narrows
            // it back with toFloat.
            statement.bindDouble(5, entity.ratio.toDouble())
        }
    }

    /**
     * Deletes by primary key only. No other column of the entity is read.
     */
    @JvmField val movieDeleteAdapter = object : EntityDeleteOrUpdateAdapter<MovieEntity>() {
        override fun createQuery(): String =
            "DELETE FROM `movies` WHERE `tmdbMovieId` = ?"

        override fun bind(statement: SQLiteStatement, entity: MovieEntity) {
            statement.bindLong(1, entity.tmdbMovieId.toLong())
        }
    }

    /**
     * Rewrites every column of the row whose tmdbMovieId matches the entity. OR ABORT makes a
     * constraint violation fail the statement.
     */
    private val movieUpdateAdapter = object : EntityDeleteOrUpdateAdapter<MovieEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `movies` SET `tmdbMovieId` = ?,`languageData` = ?,`posterUrl` = ?,`backdropUrl` = ?,`name` = ?,`description` = ?,`follow` = ?,`followDate` = ?,`favorite` = ?,`budget` = ?,`revenue` = ?,`originalLanguage` = ?,`releaseDate` = ?,`countryReleaseDate` = ?,`duration` = ?,`status` = ?,`voteCount` = ?,`voteAverage` = ?,`whereivewatch` = ?,`notation` = ?,`hasDisapear` = ?,`facebookId` = ?,`instagramId` = ?,`xId` = ?,`review` = ?,`reviewDate` = ?,`productionCountries` = ?,`lastReleaseWarnDate` = ?,`lastActualisationDate` = ? WHERE `tmdbMovieId` = ?"

        override fun bind(statement: SQLiteStatement, entity: MovieEntity) {
            // The key is computed once because it is bound twice: once at index 1 as the new value
            // and once at index 30 for the WHERE clause. The key therefore never changes through
            // this adapter.
            val tmdbid = entity.tmdbMovieId.toLong()
            statement.bindLong(1, tmdbid)
            if (entity.languageData == null) statement.bindNull(2) else statement.bindText(2, entity.languageData)
            if (entity.posterUrl == null) statement.bindNull(3) else statement.bindText(3, entity.posterUrl)
            if (entity.backdropUrl == null) statement.bindNull(4) else statement.bindText(4, entity.backdropUrl)
            statement.bindText(5, entity.name)
            statement.bindText(6, entity.description)
            statement.bindLong(7, if (entity.follow) 1L else 0L)
            if (entity.followDate == null) statement.bindNull(8) else statement.bindLong(8, entity.followDate)
            statement.bindLong(9, if (entity.favorite) 1L else 0L)
            if (entity.budget == null) statement.bindNull(10) else statement.bindLong(10, entity.budget)
            if (entity.revenue == null) statement.bindNull(11) else statement.bindLong(11, entity.revenue)
            if (entity.originalLanguage == null) statement.bindNull(12) else statement.bindText(12, entity.originalLanguage)
            if (entity.releaseDate == null) statement.bindNull(13) else statement.bindText(13, entity.releaseDate)
            if (entity.countryReleaseDate == null) statement.bindNull(14) else statement.bindText(14, entity.countryReleaseDate)
            if (entity.duration == null) statement.bindNull(15) else statement.bindLong(15, entity.duration.toLong())
            if (entity.status == null) statement.bindNull(16) else statement.bindText(16, entity.status)
            if (entity.voteCount == null) statement.bindNull(17) else statement.bindLong(17, entity.voteCount.toLong())
            if (entity.voteAverage == null) statement.bindNull(18) else statement.bindDouble(18, entity.voteAverage)
            if (entity.whereivewatch == null) statement.bindNull(19) else statement.bindLong(19, entity.whereivewatch.toLong())
            if (entity.notation == null) statement.bindNull(20) else statement.bindLong(20, entity.notation.toLong())
            statement.bindLong(21, if (entity.hasDisapear) 1L else 0L)
            if (entity.facebookId == null) statement.bindNull(22) else statement.bindText(22, entity.facebookId)
            if (entity.instagramId == null) statement.bindNull(23) else statement.bindText(23, entity.instagramId)
            if (entity.xId == null) statement.bindNull(24) else statement.bindText(24, entity.xId)
            if (entity.review == null) statement.bindNull(25) else statement.bindText(25, entity.review)
            if (entity.reviewDate == null) statement.bindNull(26) else statement.bindLong(26, entity.reviewDate)
            if (entity.productionCountries == null) statement.bindNull(27) else statement.bindText(27, entity.productionCountries)
            if (entity.lastReleaseWarnDate == null) statement.bindNull(28) else statement.bindText(28, entity.lastReleaseWarnDate)
            if (entity.lastActualisationDate == null) statement.bindNull(29) else statement.bindLong(29, entity.lastActualisationDate)
            statement.bindLong(30, tmdbid)
        }
    }

    /**
     * Writes the notation of the movie with this id inside a write transaction. A null notation is
     * passed through to MovieQueries unchanged.
     */
    override suspend fun updateNotation(notation: Int?, id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.updateNotation(connection, id, notation) }
    }

    /**
     * Builds the IN list to match the number of ids. For example, ids [5, 9] produce "SELECT *
     * FROM movies WHERE tmdbMovieId IN (?,?)". The string is built once, before the Flow starts,
     * so every re-run of the query uses it.
     */
    override fun observeMediaByIds(ids: List<Int>): Flow<List<MovieJoinDatas>> {
        val _sb: StringBuilder = StringBuilder()
        _sb.append("SELECT * FROM movies WHERE tmdbMovieId IN (")
        appendPlaceholders(_sb, ids.size)
        val _sql: String = _sb.append(")").toString()
        // The flow re-runs when any movie table or related table listed here changes.
        // inTransaction true lets the movie rows and their related lists be read from one
        // consistent state.
        return createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ true,
            tableNames = arrayOf<String>("moviereleasedate", "moviewatch", "genres_join_movies", "genres", "compagnies_join_movies", "compagnies", "collections_join_movies", "collections", "customlist_join_movies", "customlist", "keywords_join_movies", "keywords", "mediamovie", "movies")
        ) { connection -> MovieQueries.getMediaByIdsWithDetails(connection, _sql, ids, this@MovieDaoImpl) }
    }

    /**
     * Emits the movies list again each time the movies table changes. The read runs outside a
     * transaction.
     */
    override fun observeMovies(): Flow<List<MovieEntity>> = createFlow(
        this@MovieDaoImpl.database,
        /* inTransaction = */ false,
        tableNames = arrayOf<String>("movies")
    ) { connection -> MovieQueries.getMovies(connection) }

    /**
     * Sets the follow flag of one movie inside a write transaction.
     */
    override suspend fun updateMediaFollowStatus(ifFollow: Boolean, id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection ->
            MovieQueries.updateMediaFollowStatus(connection, id, ifFollow)
        }
    }

    /**
     * Watches both movies and moviewatch, so adding or removing a watch also refreshes this list.
     */
    override fun observeWatchedMovies(): Flow<List<MovieEntity>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies", "moviewatch")
        ) { connection -> MovieQueries.getWatchedMovies(connection) }

    /**
     * Removes the genre links of one movie inside a write transaction.
     */
    override suspend fun deleteMediaGenres(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMediaGenres(connection, id) }
    }

    /**
     * Read-only, non-transactional fetch of one movie's media rows. The DAO itself is passed to
     * MovieQueries together with the connection.
     */
    override suspend fun getMovieMedia(id: Int): List<MovieMediaEntity> = performSuspending(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection -> MovieQueries.getMovieMedia(connection, id, this@MovieDaoImpl) }

    /**
     * Removes the company links of one movie inside a write transaction.
     */
    override suspend fun deleteMediaCompanies(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMediaCompanies(connection, id) }
    }

    /**
     * Emits again on any change to movies. It does not observe moviewatch.
     */
    override fun observeWatchlist(): Flow<List<MovieEntity>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies")
        ) { connection -> MovieQueries.getWatchlist(connection) }

    /**
     * Blocks the calling thread until every movie row has been read. getAllMediaAsync is the
     * suspending form.
     */
    override fun getAllMedia(): List<MovieEntity> = performBlocking(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection -> MovieQueries.getAllMedia(connection) }

    /**
     * Removes the collection links of one movie inside a write transaction.
     */
    override suspend fun deleteMediaCollections(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMediaCollections(connection, id) }
    }

    /**
     * Deletes by id through MovieQueries. The overload that takes an entity uses
     * movieDeleteAdapter instead.
     */
    override suspend fun deleteMedia(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMedia(connection, id) }
    }

    /**
     * Runs the update adapter for one entity inside a write transaction. An id with no row matches
     * nothing and changes no data.
     */
    override suspend fun updateMedia(entity: MovieEntity) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> movieUpdateAdapter.handle(connection, entity) }
    }

    /**
     * Blocking, read-only fetch of the people credited on one movie.
     */
    override fun getMediaCredits(id: Int): List<PeopleWithRoles> =
        performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ false
        ) { connection -> MovieQueries.getMediaCredits(connection, id) }

    /**
     * Inserts the whole list in one write transaction, each row with OR REPLACE. If any row fails,
     * the transaction covers the entire batch.
     */
    override suspend fun insertMediaList(movies: ArrayList<MovieEntity>) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> movieInsertAdapter.insert(connection, movies) }
    }

    /**
     * Emits the joined details of one movie, or null. It re-runs on changes to any of the listed
     * tables and reads inside a transaction.
     */
    override fun observeMediaDetails(id: Int): Flow<MovieJoinDatas?> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ true,
            tableNames = arrayOf<String>("moviereleasedate", "moviewatch", "genres_join_movies", "genres", "compagnies_join_movies", "compagnies", "collections_join_movies", "collections", "customlist_join_movies", "customlist", "keywords_join_movies", "keywords", "mediamovie", "movies")
        ) { connection -> MovieQueries.getMediaWithDetails(connection, id, this@MovieDaoImpl) }

    /**
     * Removes the keyword links of one movie inside a write transaction.
     */
    override suspend fun deleteMediaKeywords(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMediaKeywords(connection, id) }
    }

    /**
     * Blocking read of every movie id.
     */
    override fun getAllMediaIds(): List<Int> = performBlocking(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection -> MovieQueries.getAllMediaIds(connection) }

    /**
     * Joined search results as a Flow. The query string may be null and is passed to MovieQueries
     * as given.
     */
    override fun searchMedia(query: String?): Flow<List<MovieJoinDatas>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ true,
            tableNames = arrayOf<String>("moviereleasedate", "moviewatch", "genres_join_movies", "genres", "compagnies_join_movies", "compagnies", "collections_join_movies", "collections", "customlist_join_movies", "customlist", "keywords_join_movies", "keywords", "mediamovie", "movies")
        ) { connection -> MovieQueries.searchMedia(connection, query, this@MovieDaoImpl) }

    /**
     * Appends, to the list stored under each movie id in map, the rows reached through
     * collections_join_movies. Lists for ids with no match are left unchanged.
     */
    fun loadCollectionsForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<Country>>,
    ) {
        // An empty map would produce "IN ()", so the method returns before building any SQL.
        if (map.isEmpty()) return
        // Above 999 keys, recursiveFetchLongSparseArray splits the map into smaller maps and calls
        // this method on each one. This keeps every statement within SQLite's 999-variable limit.
        // For example, 2500 ids run as several batches instead of one statement with 2500
        // placeholders.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadCollectionsForMovies(connection, it) }
            return
        }
        val _sb: StringBuilder = StringBuilder()
        // For example, the keys 12, 40 and 77 give "... IN (?,?,?)". They are bound in order to
        // parameters 1 to 3. A result row whose last column is 40 is appended to map[40].
        _sb.append("SELECT `collections`.`tmdbCollectionId` AS `tmdbCollectionId`,`collections`.`name` AS `name`,`collections`.`description` AS `description`,`collections`.`posterUrl` AS `posterUrl`,`collections`.`backdropUrl` AS `backdropUrl`,_junction.`tmdbMovieId` FROM `collections_join_movies` AS _junction INNER JOIN `collections` ON (_junction.`tmdbCollectionId` = `collections`.`tmdbCollectionId`) WHERE _junction.`tmdbMovieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        // Binding follows keyAt order, which matches the number of placeholders added above.
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Index 5 is the sixth selected column, _junction.tmdbMovieId, which comes after the
            // five collection columns. Changing the SELECT list means changing this index.
            val _itemKeyIndex: Int = 5
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // A key with no list in the map yields null, and that row is skipped.
                val _tmpRelation: MutableList<Country>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    // Column 0 is read as a Long and narrowed to Int for tmdbCollectionId.
                    // Nullable columns are checked with isNull before they are read.
                    val _item_1: Country = Country(
                        tmdbCollectionId = _stmt.getLong(0).toInt(),
                        name = _stmt.getText(1),
                        description = if (_stmt.isNull(2)) null else _stmt.getText(2),
                        posterUrl = if (_stmt.isNull(3)) null else _stmt.getText(3),
                        backdropUrl = if (_stmt.isNull(4)) null else _stmt.getText(4),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // The statement is closed in finally, so it is released even when a row read throws.
            _stmt.close()
        }
    }

    /**
     * Same batching and binding as loadCollectionsForMovies, applied to compagnies through
     * compagnies_join_movies.
     */
    fun loadCompaniesForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<Company>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadCompaniesForMovies(connection, it) }
            return
        }
        val _sb: StringBuilder = StringBuilder()
        _sb.append("SELECT `compagnies`.`tmdbCompagnieId` AS `tmdbCompagnieId`,`compagnies`.`name` AS `name`,`compagnies`.`logoPath` AS `logoPath`,_junction.`tmdbMovieId` FROM `compagnies_join_movies` AS _junction INNER JOIN `compagnies` ON (_junction.`tmdbCompagnieId` = `compagnies`.`tmdbCompagnieId`) WHERE _junction.`tmdbMovieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction tmdbMovieId is column 3, after the three compagnies columns.
            val _itemKeyIndex: Int = 3
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<Company>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: Company = Company(
                        tmdbCompagnieId = _stmt.getLong(0).toInt(),
                        name = _stmt.getText(1),
                        logoPath = if (_stmt.isNull(2)) null else _stmt.getText(2),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern for customlist rows reached through customlist_join_movies.
     */
    fun loadCustomListsForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<Category>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadCustomListsForMovies(connection, it) }
            return
        }
        val _sb = StringBuilder()
        _sb.append("SELECT `customlist`.`customListId` AS `customListId`,`customlist`.`name` AS `name`,`customlist`.`description` AS `description`,`customlist`.`selectedBackdrop` AS `selectedBackdrop`,`customlist`.`creationDate` AS `creationDate`,`customlist`.`updateDate` AS `updateDate`,_junction.`tmdbMovieId` FROM `customlist_join_movies` AS _junction INNER JOIN `customlist` ON (_junction.`customListId` = `customlist`.`customListId`) WHERE _junction.`tmdbMovieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Key column 6 comes after the six customlist columns.
            val _itemKeyIndex: Int = 6
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<Category>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    // customListId stays a Long. creationDate and updateDate are nullable Longs.
                    val _item_1: Category = Category(
                        customListId = _stmt.getLong(0),
                        name = _stmt.getText(1),
                        description = if (_stmt.isNull(2)) null else _stmt.getText(2),
                        selectedBackdrop = if (_stmt.isNull(3)) null else _stmt.getText(3),
                        creationDate = if (_stmt.isNull(4)) null else _stmt.getLong(4),
                        updateDate = if (_stmt.isNull(5)) null else _stmt.getLong(5),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern for genres through genres_join_movies.
     */
    fun loadGenresForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<Genre>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadGenresForMovies(connection, it) }
            return
        }
        val _sb = StringBuilder()
        _sb.append("SELECT `genres`.`tmdbGenreId` AS `tmdbGenreId`,`genres`.`name` AS `name`,`genres`.`genreType` AS `genreType`,_junction.`tmdbMovieId` FROM `genres_join_movies` AS _junction INNER JOIN `genres` ON (_junction.`tmdbGenreId` = `genres`.`tmdbGenreId`) WHERE _junction.`tmdbMovieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Key column 3 comes after tmdbGenreId, name and genreType.
            val _itemKeyIndex: Int = 3
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<Genre>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: Genre = Genre(
                        tmdbGenreId = _stmt.getLong(0).toInt(),
                        name = _stmt.getText(1),
                        genreType = _stmt.getText(2),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern for keywords through keywords_join_movies. Each row becomes a ShowVideoEntity
     * built from keywordId and name.
     */
    fun loadKeywordsForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<ShowVideoEntity>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadKeywordsForMovies(connection, it) }
            return
        }
        val _sb: StringBuilder = StringBuilder()
        _sb.append("SELECT `keywords`.`keywordId` AS `keywordId`,`keywords`.`name` AS `name`,_junction.`tmdbMovieId` FROM `keywords_join_movies` AS _junction INNER JOIN `keywords` ON (_junction.`keywordId` = `keywords`.`keywordId`) WHERE _junction.`tmdbMovieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Key column 2 comes after keywordId and name.
            val _itemKeyIndex: Int = 2
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<ShowVideoEntity>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ShowVideoEntity = ShowVideoEntity(
                        keywordId = _stmt.getLong(0).toInt(),
                        name = _stmt.getText(1),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads mediamovie rows directly, without a junction table. tmdbMovieId is the parent key.
     */
    fun loadMediaMoviesForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<MovieMediaEntity>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadMediaMoviesForMovies(connection, it) }
            return
        }
        // The SQL is built inline, with one placeholder per map key.
        val _stmt: SQLiteStatement =
            connection.prepare(
                buildString {
                    append(
                        "SELECT `mediaId`,`tmdbMovieId`,`type`,`path`,`ratio` FROM `mediamovie` WHERE `tmdbMovieId` IN ("
                    )
                    appendPlaceholders(this, map.size())
                    append(")")
                }
            )
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // use closes the statement when the block ends, including through the early return below.
        _stmt.use { statement ->
            val _itemKeyIndex: Int = getColumnIndex(statement, "tmdbMovieId")
            // getColumnIndex looks the key column up by name. If it is absent (-1), the method
            // returns and leaves every list unchanged.
            if (_itemKeyIndex == -1) return
            while (statement.step()) {
                val _tmpKey: Long = statement.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<MovieMediaEntity>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    // The text in column 2 is turned back into a media type by
                    // Converters.toMediaType. This mirrors the enum-name binding in
                    // mediaMovieInsertAdapter.
                    val _item_1: MovieMediaEntity = MovieMediaEntity(
                        mediaId = statement.getLong(0),
                        tmdbMovieId = statement.getLong(1).toInt(),
                        type = Converters.toMediaType(statement.getText(2)),
                        path = statement.getText(3),
                        ratio = statement.getDouble(4).toFloat(),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        }
    }

    /**
     * Fills release-date lists per movie id from moviereleasedate, with the same empty check and
     * 999-key batching as the other loaders.
     */
    fun loadReleaseDatesForMovies(
        _connection: SQLiteConnection,
        _map: LongSparseArray<MutableList<MovieReleaseDateEntity>>,
    ) {
        if (_map.isEmpty()) {
            return
        }
        // Batches are handled by the recursive helper. Otherwise the else branch runs one
        // statement for the whole map.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { loadReleaseDatesForMovies(_connection, it) }
        } else {
            val _stmt: SQLiteStatement =
                _connection.prepare(
                    buildString {
                        append(
                            "SELECT `releaseDateId`,`tmdbMovieId`,`releaseDate`,`releaseType`,`note` FROM `moviereleasedate` WHERE `tmdbMovieId` IN ("
                        )
                        appendPlaceholders(this, _map.size())
                        append(")")
                    }
                )
            // _sqlBuilderCapacity is simply the map size. It sets how many keys are bound,
            // matching the placeholders above.
            var `_argIndex`: Int = 1
            val _sqlBuilderCapacity: Int = _map.size()
            for (_mapIndex: Int in 0..<_sqlBuilderCapacity) {
                val _item: Long = _map.keyAt(`_mapIndex`)
                _stmt.bindLong(`_argIndex`, _item)
                `_argIndex`++
            }
            try {
                // The parent column is found by name. A missing column returns early, and finally
                // still closes the statement.
                val _columnIndexOfCursorParentColumn: Int =
                    getColumnIndex(_stmt, "tmdbMovieId")
                if (_columnIndexOfCursorParentColumn == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfCursorParentColumn)
                    val _tmpRelation: MutableList<MovieReleaseDateEntity>? = _map[_tmpKey]
                    if (_tmpRelation != null) {
                        // releaseDateId and note may be NULL. releaseType is narrowed from Long to
                        // Int.
                        val _item_1: MovieReleaseDateEntity = MovieReleaseDateEntity(
                            releaseDateId = (if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()),
                            tmdbMovieId = _stmt.getLong(1).toInt(),
                            releaseDate = _stmt.getText(2),
                            releaseType = _stmt.getLong(3).toInt(),
                            note = if (_stmt.isNull(4)) null else _stmt.getText(4),
                        )
                        _tmpRelation.add(_item_1)
                    }
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Suspending form of getAllMedia. It reads without a transaction.
     */
    override suspend fun getAllMediaAsync(): List<MovieEntity> = performSuspending(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection -> MovieQueries.getAllMediaAsync(connection) }

    /**
     * Fills watch lists per movie id. The parent key here is moviewatch.movieId rather than
     * tmdbMovieId.
     */
    fun loadWatchesForMovies(
        connection: SQLiteConnection,
        map: LongSparseArray<MutableList<MovieWatchEntity>>,
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadWatchesForMovies(connection, it) }
            return
        }
        val _sb: StringBuilder = StringBuilder()
        // With keys 3 and 8, the SQL ends in "WHERE `movieId` IN (?,?)". A watch row with movieId
        // 8 is appended to map[8].
        _sb.append("SELECT `visibilityId`,`movieId`,`dateVisibility` FROM `moviewatch` WHERE `movieId` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        val mapSize: Int = map.size()
        for (i in 0..<mapSize) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is found by name. If it is missing, the lists stay unchanged and the
            // statement is still closed in finally.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "movieId")
            if (_itemKeyIndex == -1) return
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<MovieWatchEntity>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: MovieWatchEntity = MovieWatchEntity(
                        visibilityId = (if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()),
                        movieId = _stmt.getLong(1).toInt(),
                        dateVisibility = _stmt.getLong(2),
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Blocking read of one movie row, or null when no row has that id.
     */
    override fun getMediaById(id: Int): MovieEntity? = performBlocking(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection ->
        MovieQueries.getMediaById(connection, id)
    }

    /**
     * Emits again on any change to movies.
     */
    override fun observeFavorites(): Flow<List<MovieEntity>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies")
        ) { connection -> MovieQueries.getFavorites(connection) }

    /**
     * Like observeMediaByIds, but one-shot and blocking. The placeholder count comes from
     * medias.size, and the list is passed to MovieQueries with the SQL.
     */
    override fun getMediaByIds(medias: ArrayList<Int>): List<MovieEntity> {
        val _sb: StringBuilder = StringBuilder("SELECT * FROM movies WHERE tmdbMovieId IN (")
        appendPlaceholders(_sb, medias.size)
        val _sql: String = _sb.append(")").toString()
        return performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ false
        ) { connection -> MovieQueries.getMediaByIds(connection, _sql, medias) }
    }

    /**
     * Re-runs only when peoples_join_movies or peoples changes. Edits to movies alone do not
     * refresh it.
     */
    override fun observeMediaCredits(id: Int): Flow<List<PeopleWithRoles>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("peoples_join_movies", "peoples")
        ) { connection -> MovieQueries.getMediaPeople(connection, id) }

    /**
     * insertAndReturnId returns the rowid of the inserted row. Under OR REPLACE, an existing row
     * with the same key is removed first and the new row gets that position.
     */
    override suspend fun insertMedia(entity: MovieEntity): Long =
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> movieInsertAdapter.insertAndReturnId(connection, entity) }

    /**
     * Joined popular-movies list, observed across every movie and related table inside a
     * transaction.
     */
    override fun observePopularMedia(): Flow<List<MovieJoinDatas>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ true,
            tableNames = arrayOf<String>("moviereleasedate", "moviewatch", "genres_join_movies", "genres", "compagnies_join_movies", "compagnies", "collections_join_movies", "collections", "customlist_join_movies", "customlist", "keywords_join_movies", "keywords", "mediamovie", "movies")
        ) { connection -> MovieQueries.getPopularMedia(connection, this@MovieDaoImpl) }

    /**
     * Blocking, transactional read of one movie with its relations, so the parent row and its
     * lists come from the same state.
     */
    override fun getMediaDetails(id: Int): MovieJoinDatas? =
        performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.getMediaDetails(connection, id, this@MovieDaoImpl) }

    /**
     * Inserts all release dates in one write transaction. Rows with clashing keys are replaced.
     */
    override suspend fun insertReleaseDates(list: ArrayList<MovieReleaseDateEntity>) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> releaseDateInsertAdapter.insert(connection, list) }
    }

    /**
     * Deletes the watch rows of one movie inside a write transaction.
     */
    override suspend fun deleteMediaWatches(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection ->
            MovieQueries.deleteMediaWatches(connection, id)
        }
    }

    /**
     * Inserts the media list in one transaction. Because the adapter uses OR ABORT, one duplicate
     * key makes the call fail.
     */
    override suspend fun insertMovieMedia(list: ArrayList<MovieMediaEntity>) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> mediaMovieInsertAdapter.insert(connection, list) }
    }

    /**
     * Single movie row as a Flow. It emits again on any change to movies and emits null while no
     * row exists.
     */
    override fun observeMediaById(id: Int): Flow<MovieEntity?> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies")
        ) { connection -> MovieQueries.getMovie(connection, id) }

    /**
     * Suspending lookup by name. The name may be null and is passed through to MovieQueries.
     */
    override suspend fun getMediaByName(name: String?): List<MovieEntity> = performSuspending(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ false
    ) { connection -> MovieQueries.getMediaByName(connection, name) }

    /**
     * Returns the rowid of the stored watch. A null visibilityId leaves the key to SQLite.
     */
    override suspend fun insertMovieWatch(media: MovieWatchEntity): Long =
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> movieWatchInsertAdapter.insertAndReturnId(connection, media) }

    /**
     * Observes movies and moviewatch, so a new watch refreshes the result.
     */
    override fun observeTrending(): Flow<List<MovieEntity>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies", "moviewatch")
        ) { connection -> MovieQueries.getTrending(connection) }

    /**
     * Deletes by the entity's key through movieDeleteAdapter. Its other fields are ignored.
     */
    override suspend fun deleteMedia(entity: MovieEntity) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> movieDeleteAdapter.handle(connection, entity) }
    }

    /**
     * Re-runs when providers_join_movies or providers changes.
     */
    override fun observeMediaProviders(id: Int): Flow<List<ProviderWithLink>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("providers_join_movies", "providers")
        ) { connection -> MovieQueries.getMediaProviders(connection, id) }

    /**
     * Blocking, one-shot form of observeMediaProviders.
     */
    override fun getMediaProvidersList(id: Int): List<ProviderWithLink> =
        performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ false
        ) { connection -> MovieQueries.getMediaProvidersList(connection, id) }

    /**
     * Blocking title search. The query text is passed to MovieQueries as given.
     */
    override fun getMediaByTitle(query: String): List<MovieEntity> =
        performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ false
        ) { connection -> MovieQueries.getMediaByTitle(connection, query) }

    /**
     * Writes the review text and its date together in one write transaction. Either value may be
     * null.
     */
    override suspend fun updateMediaReview(id: Int, review: String?, reviewDate: Long?) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection ->
            MovieQueries.updateMediaReview(connection, id, review, reviewDate)
        }
    }

    /**
     * Observes movies and moviewatch, so recording a watch refreshes this list.
     */
    override fun observeRecentWatches(): Flow<List<MovieEntity>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ false,
            tableNames = arrayOf<String>("movies", "moviewatch")
        ) { connection -> MovieQueries.getRecentWatches(connection) }

    /**
     * Blocking read of movies with their release dates. This DAO is passed to MovieQueries, but no
     * transaction is opened.
     */
    override fun getMediaWithReleaseDates(query: String?): List<MovieJoinReleaseDates> =
        performBlocking(
            database,
            /* isReadOnly = */ true,
            /* inTransaction = */ false
        ) { connection -> MovieQueries.getMediaWithReleaseDates(connection, query, this@MovieDaoImpl) }

    /**
     * Deletes the release-date rows of one movie inside a write transaction.
     */
    override suspend fun deleteMediaReleaseDates(id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.deleteMediaReleaseDates(connection, id) }
    }

    /**
     * Note the argument order passed to MovieQueries: the value first, then the id.
     */
    override suspend fun updateWhereIveWatch(whereIveWatch: Int?, id: Int) {
        performSuspending(
            database,
            /* isReadOnly = */ false,
            /* inTransaction = */ true
        ) { connection -> MovieQueries.updateWhereIveWatch(connection, whereIveWatch, id) }
    }

    /**
     * Joined upcoming list, observed across every movie and related table inside a transaction.
     */
    override fun observeUpcoming(): Flow<List<MovieJoinDatas>> =
        createFlow(
            this@MovieDaoImpl.database,
            /* inTransaction = */ true,
            tableNames = arrayOf<String>("moviereleasedate", "moviewatch", "genres_join_movies", "genres", "compagnies_join_movies", "compagnies", "collections_join_movies", "collections", "customlist_join_movies", "customlist", "keywords_join_movies", "keywords", "mediamovie", "movies")
        ) { connection -> MovieQueries.getUpcoming(connection, this@MovieDaoImpl) }

    /**
     * Blocking, transactional read of every movie with its relations.
     */
    override fun getAllMediaDetails(): List<MovieJoinDatas> = performBlocking(
        database,
        /* isReadOnly = */ true,
        /* inTransaction = */ true
    ) { connection -> MovieQueries.getAllMediaDetails(connection, this@MovieDaoImpl) }

    /** A random favourite movie's backdrop (SQL of app/tvshows/setup/QueryRunner.java). */
    override suspend fun getRandomFavoriteBackdrop(): String? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT backdropUrl FROM movies WHERE favorite = 1 AND backdropUrl IS NOT NULL ORDER BY RANDOM() LIMIT 1").use {
            // The ORDER BY RANDOM() LIMIT 1 query yields at most one row. If no favourite has a
            // backdrop, step() is false and the result is null.
            if (it.step()) it.getText(0) else null
        }
    }

    /** Watched movies and minutes spent on them (SQL of app/db/queries/NavigationStatsHandler.java). */
    override fun observeProfileStats(): Flow<RawProfileStats> =
        createFlow(database, false, arrayOf("movies", "moviewatch")) { connection ->
            connection.prepare("\n        WITH movies_with_watches AS (\n            SELECT movie.tmdbMovieId, movie.duration\n            FROM movies movie\n            INNER JOIN moviewatch watch ON movie.tmdbMovieId = watch.movieId\n            GROUP BY movie.tmdbMovieId\n        )\n        SELECT\n            COUNT(mw.tmdbMovieId) AS movieWatch,\n            SUM(mw.duration) AS timePastOnWatchMovie\n        FROM movies_with_watches mw\n    ").use {
                // An aggregate query without GROUP BY always returns exactly one row, so the
                // result of step() is not checked. The CTE groups by movie, so a film watched
                // several times counts once. For example, a 120-minute movie watched twice plus a
                // 90-minute movie watched once give 2 and 210.
                it.step()
                // With no watched movies, SUM is NULL, which SQLite's integer read reports as 0.
                // Both totals are narrowed to Int.
                RawProfileStats(it.getLong(0).toInt(), it.getLong(1).toInt())
            }
        }

    /**
     * Runs a PersonMovieCreditQuery built from both ids on a read-only, non-transactional
     * connection, then casts the result to MovieCastEntity?.
     */
    override fun getMovieCredit(movieId: Int, peopleId: Int): MovieCastEntity? =
        performBlocking(database, true, false, PersonMovieCreditQuery(movieId, peopleId)) as MovieCastEntity?

    override suspend fun updateMediaFavorite(favorite: Boolean, id: Int) {
        // Builds a MovieFavoriteUpdate for the id and flag and runs it on the connection inside a
        // write transaction.
        performSuspending(database, false, true) { connection -> MovieFavoriteUpdate(id, favorite).invoke(connection) }
    }

    /** Followed movies announced after the date whose date changed since the last warning. */
    override suspend fun getMoviesToAnnounce(date: String): List<MovieEntity> = performSuspending(database, true, false) { connection ->
        MovieQueries.movies(connection, "SELECT * FROM movies WHERE follow = 1 AND (releaseDate > ? OR countryReleaseDate > ?) AND (lastReleaseWarnDate IS NULL OR lastReleaseWarnDate != releaseDate OR lastReleaseWarnDate != countryReleaseDate)", date, date)
    }

    /** Followed movies out (country date first) and not watched. */
    override fun observeToWatchCount(): Flow<Int> =
        createFlow(database, false, arrayOf("movies", "moviewatch")) { NavArgumentAndCountQuery(2).invoke(it) as Int }
}
