package app.database2

import app.common.FollowedShowsFlowQuery
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import app.common.KeyBinder
import app.converters.Converters
import app.counts.ShowCountQuery
import app.data.entity.Company
import app.data.entity.CustomList
import app.data.entity.Genre
import app.data.entity.Keyword
import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowSeasonEntity
import app.data.relation.TvShowWithGenres
import app.data.relation.TvShowWithRelations
import app.data.stats.SeasonProgress
import app.data.summary.ShowSummary
import app.details.FinishedShowsFlowQuery
import app.details.ShowDetailsQuery
import app.details.ShowsByNameQuery
import app.episodes.ShowsProgressFlowQuery
import app.favorites.FavoriteShowsFlowQuery
import app.home.LoadAllQuery
import app.home.WatchingShowsFlowQuery
import app.lists.FollowedRelationsQuery
import app.lists.GenreSearchQuery
import app.lists.ShowIdsQuery
import app.lookups.AllShowsQuery
import app.lookups.FollowedShowsQuery
import app.progress.EpisodeProgressFlowQuery
import app.queries.InQueryBuilder
import app.search.ShowSearchQuery
import app.shows.AllShowsFlowQuery
import app.shows.RelationsListQuery
import app.shows.UpcomingShowsFlowQuery
import app.updates.UpdateShowQuery
import app.writes.DeleteShowQuery
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

/**
 * Data source for the tvshows table and its join tables. The fetch helpers below add related rows
 * to per-show lists in a map keyed by tmdbShowId.
 */
class TvShowDao(val database: RoomDatabase) : TvShowDataSource {
    val converters = Converters(10)
    val tvShowInsertAdapter = TvShowInsertAdapter()
    /**
     * Inserts one mediashow row per ShowMediaEntity. Positions 1 to 5 follow the column list in
     * T(), and none of them is bound as null here.
     */
    val mediaShowInsertAdapter = object : EntityInsertAdapter<ShowMediaEntity>() {
        override fun bind(statement: SQLiteStatement, entity: ShowMediaEntity) {
            statement.bindLong(1, entity.mediaId)
            statement.bindLong(2, entity.tmdbShowId.toLong())
            val converters = this@TvShowDao.converters
            val type = entity.type
            // The enum constant's name is stored as text and read back through
            // Converters.toMediaType in fetchMediaShows. Renaming a constant leaves existing rows
            // holding a name that no longer matches.
            statement.bindText(3, type.name)
            statement.bindText(4, entity.path)
            statement.bindDouble(5, entity.ratio.toDouble())
        }

        override fun createQuery(): String {
            // nullif turns a mediaId of 0 into NULL, so an entity that has not been given an id
            // does not insert the literal key 0. Any other value is written as given, and a
            // conflicting key aborts the statement instead of replacing the row.
            return "INSERT OR ABORT INTO `mediashow` (`mediaId`,`tmdbShowId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"
        }
    }
    val tvShowDeleteAdapter = TvShowDeleteAdapter()
    val tvShowUpdateAdapter = TvShowUpdateAdapter()

    override suspend fun updateNotation(notation: Int?, tmdbShowId: Int) {
        performSuspending(database, false, true, NotationUpdateQuery(notation, tmdbShowId))
    }

    override suspend fun insertAll(shows: ArrayList<TVShowEntity>) {
        performSuspending(database, false, true, ListWriteQuery(1, this, shows))
    }

    override suspend fun updateFollow(follow: Boolean, tmdbShowId: Int) {
        performSuspending(database, false, true, FollowUpdateQuery(tmdbShowId, follow))
    }

    override suspend fun update(show: TVShowEntity) {
        performSuspending(database, false, true, UpdateShowQuery(1, this, show))
    }

    override fun getSummaries(tmdbShowId: Int): List<ShowSummary> {
        val query = ShowSummaryQuery(tmdbShowId, 3)
        return performBlocking(database, true, false, query) as List<ShowSummary>
    }

    override suspend fun deleteById(tmdbShowId: Int) {
        performSuspending(database, false, true, DeleteByIdQuery(tmdbShowId, 2))
    }

    override fun observeWithRelations(tmdbShowId: Int): Flow<*> {
        // These are the tables read by the relation helpers above: seasons, genres, companies,
        // custom lists, keywords and media, plus tvshows itself. A relation table added to those
        // helpers should appear here too.
        val tableNames = arrayOf(
            "tvshowseasons", "genres_join_tvshows", "genres", "compagnies_join_tvshows", "compagnies",
            "customlist_join_tvshows", "customlist", "keywords_join_tvshows", "keywords", "mediashow", "tvshows"
        )
        val query = RelationByIdQuery(tmdbShowId, 1, this)
        return createFlow(database, true, tableNames, query)
    }

    override fun observeEpisodeProgress(): Flow<*> {
        val tableNames = arrayOf("tvshowepisodes", "tvshowepisodeswatch", "tvshowseasons")
        val query = EpisodeProgressFlowQuery(2)
        return createFlow(database, false, tableNames, query)
    }

    override suspend fun markAsDisappeared(tmdbShowId: Int) {
        performSuspending(database, false, true, DisappearedUpdateQuery(tmdbShowId))
    }

    override fun getAllWithRelations(): List<TvShowWithRelations> {
        val query = RelationsListQuery(4, this)
        return performBlocking(database, true, true, query) as List<TvShowWithRelations>
    }

    override fun observeShowEpisodeProgress(): Flow<*> {
        // This list adds tvshows to the three episode and season tables named in
        // observeEpisodeProgress.
        val tableNames = arrayOf("tvshowepisodes", "tvshowepisodeswatch", "tvshowseasons", "tvshows")
        val query = ShowsProgressFlowQuery(8)
        return createFlow(database, false, tableNames, query)
    }

    /**
     * Appends to each key's list the companies linked to that show through
     * compagnies_join_tvshows. Lists are only added to and never cleared here, so a show with no
     * links keeps its list as given.
     */
    fun fetchCompanies(connection: SQLiteConnection, map: LongSparseArray<MutableList<Company>>) {
        if (map.isEmpty()) {
            return
        }
        // Large key sets are fetched in smaller chunks
        if (map.size() > 999) {
            // The lambda re-enters this same method with the smaller map, so each piece passes
            // through the same checks before being queried.
            recursiveFetchLongSparseArray(map) { fetchCompanies(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `compagnies`.`tmdbCompagnieId` AS `tmdbCompagnieId`,`compagnies`.`name` AS `name`,`compagnies`.`logoPath` AS `logoPath`,_junction.`tmdbShowId` FROM `compagnies_join_tvshows` AS _junction INNER JOIN `compagnies` ON (_junction.`tmdbCompagnieId` = `compagnies`.`tmdbCompagnieId`) WHERE _junction.`tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            // The returned position is carried into the next call. It starts at 1 because SQL
            // parameters are numbered from 1, so the keys fill the placeholders of the IN list one
            // after another.
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            while (statement.step()) {
                // Column 3 is _junction.tmdbShowId, the fourth item selected after
                // tmdbCompagnieId, name and logoPath. A row whose show id has no list in the map
                // is skipped.
                val list = map.get(statement.getLong(3))
                if (list != null) {
                    val tmdbCompagnieId = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    // logoPath may be NULL in the row and is passed on as null rather than read as
                    // text.
                    val logoPath = if (statement.isNull(2)) null else statement.getText(2)
                    list.add(Company(name, tmdbCompagnieId, logoPath))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends to each key's list the custom lists that contain that show, through
     * customlist_join_tvshows. Existing entries stay.
     */
    fun fetchCustomLists(connection: SQLiteConnection, map: LongSparseArray<MutableList<CustomList>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map) { fetchCustomLists(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `customlist`.`customListId` AS `customListId`,`customlist`.`name` AS `name`,`customlist`.`description` AS `description`,`customlist`.`selectedBackdrop` AS `selectedBackdrop`,`customlist`.`creationDate` AS `creationDate`,`customlist`.`updateDate` AS `updateDate`,_junction.`tmdbShowId` FROM `customlist_join_tvshows` AS _junction INNER JOIN `customlist` ON (_junction.`customListId` = `customlist`.`customListId`) WHERE _junction.`tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            while (statement.step()) {
                // Column 6 is _junction.tmdbShowId, after the six customlist columns at 0 to 5.
                // The two dates at 4 and 5 are read as integers and may be null.
                val list = map.get(statement.getLong(6))
                if (list != null) {
                    val customListId = statement.getLong(0)
                    val name = statement.getText(1)
                    val description = if (statement.isNull(2)) null else statement.getText(2)
                    val selectedBackdrop = if (statement.isNull(3)) null else statement.getText(3)
                    val creationDate = if (statement.isNull(4)) null else statement.getLong(4)
                    val updateDate = if (statement.isNull(5)) null else statement.getLong(5)
                    list.add(CustomList(customListId, name, description, selectedBackdrop, creationDate, updateDate))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends to each key's list the genres linked to that show through genres_join_tvshows.
     */
    fun fetchGenres(connection: SQLiteConnection, map: LongSparseArray<MutableList<Genre>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map) { fetchGenres(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `genres`.`tmdbGenreId` AS `tmdbGenreId`,`genres`.`name` AS `name`,`genres`.`genreType` AS `genreType`,_junction.`tmdbShowId` FROM `genres_join_tvshows` AS _junction INNER JOIN `genres` ON (_junction.`tmdbGenreId` = `genres`.`tmdbGenreId`) WHERE _junction.`tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            while (statement.step()) {
                // Column 3 holds the show id, after tmdbGenreId, name and genreType.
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
     * Appends to each key's list the keywords linked to that show through keywords_join_tvshows.
     */
    fun fetchKeywords(connection: SQLiteConnection, map: LongSparseArray<MutableList<Keyword>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map) { fetchKeywords(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `keywords`.`keywordId` AS `keywordId`,`keywords`.`name` AS `name`,_junction.`tmdbShowId` FROM `keywords_join_tvshows` AS _junction INNER JOIN `keywords` ON (_junction.`keywordId` = `keywords`.`keywordId`) WHERE _junction.`tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            while (statement.step()) {
                // Column 2 holds the show id, after keywordId and name.
                val list = map.get(statement.getLong(2))
                if (list != null) {
                    val keywordId = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    list.add(Keyword(keywordId, name))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends the mediashow rows of each show to its list. No join table is involved because
     * mediashow carries tmdbShowId itself.
     */
    fun fetchMediaShows(connection: SQLiteConnection, map: LongSparseArray<MutableList<ShowMediaEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map) { fetchMediaShows(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `mediaId`,`tmdbShowId`,`type`,`path`,`ratio` FROM `mediashow` WHERE `tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            // The show id column is found by name, while the entity fields use fixed positions 0
            // to 4 from the SELECT list. If the name is not found, the method returns with no
            // lists filled, and the finally block still closes the statement.
            val showIdIndex = getColumnIndex(statement, "tmdbShowId")
            if (showIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val list = map.get(statement.getLong(showIdIndex))
                if (list != null) {
                    val mediaId = statement.getLong(0)
                    val tmdbShowId = statement.getLong(1).toInt()
                    val type = Converters.toMediaType(statement.getText(2))
                    val path = statement.getText(3)
                    // ratio is read as a double and narrowed to Float. This mirrors
                    // mediaShowInsertAdapter, which widens the Float to a double when writing it.
                    val ratio = statement.getDouble(4).toFloat()
                    list.add(ShowMediaEntity(mediaId, tmdbShowId, type, path, ratio))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends the tvshowseasons rows of each show to its list, read directly by tmdbShowId.
     */
    fun fetchSeasons(connection: SQLiteConnection, map: LongSparseArray<MutableList<TVShowSeasonEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map) { fetchSeasons(connection, true, it) }
            return
        }
        val statement = InQueryBuilder.prepare(
            map,
            StringBuilder("SELECT `tmdbSeasonId`,`languageData`,`tmdbShowId`,`posterUrl`,`firstAirDate`,`name`,`description`,`seasonNumber`,`totalEpisode`,`voteAverage`,`hasDisapear`,`specialNotification`,`lastReleaseWarnDate`,`lastActualisationDate` FROM `tvshowseasons` WHERE `tmdbShowId` IN ("),
            ")", "toString(...)", connection
        )
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            argIndex = KeyBinder.bindKeyAt(map, index, statement, argIndex, argIndex, 1)
        }
        try {
            // As in fetchMediaShows, the show id position is found by name, and a missing column
            // returns with nothing added while finally still closes the statement.
            val showIdIndex = getColumnIndex(statement, "tmdbShowId")
            if (showIdIndex == -1) {
                return
            }
            while (statement.step()) {
                val list = map.get(statement.getLong(showIdIndex))
                if (list != null) {
                    // Positions 0 to 13 follow the SELECT list order. Adding or moving a column
                    // means shifting every index after it. Nullable columns are tested before
                    // being read, while name, description and the counts are read directly.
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
                    // The flags are stored as integers, with the adapters binding 1 for true and 0
                    // for false. Any non-zero value reads back as true.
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

    override suspend fun countShows(): Any? {
        return performSuspending(database, true, false, ShowCountQuery(3))
    }

    override fun getById(tmdbShowId: Int): TVShowEntity? {
        val query = ShowByIdQuery(tmdbShowId)
        return performBlocking(database, true, false, query) as TVShowEntity?
    }

    override suspend fun unfollow(tmdbShowId: Int) {
        performSuspending(database, false, true, UnfollowQuery(tmdbShowId))
    }

    override fun observePeople(tmdbShowId: Int): Flow<*> {
        val tableNames = arrayOf("peoples_join_tvshows", "peoples")
        val query = PeopleByShowQuery(tmdbShowId, 1)
        return createFlow(database, false, tableNames, query)
    }

    override fun getFollowedWithRelations(): List<TvShowWithRelations> {
        val query = FollowedRelationsQuery(3, this)
        return performBlocking(database, true, true, query) as List<TvShowWithRelations>
    }

    override fun observeWatching(): Flow<*> {
        // Genres and their join table are listed alongside the episode tables, matching the other
        // relation-backed queries that pass this DAO.
        val tableNames = arrayOf(
            "genres_join_tvshows", "genres", "tvshowseasons", "tvshowepisodes", "tvshowepisodeswatch",
            "tvshows"
        )
        val query = WatchingShowsFlowQuery(5, this)
        return createFlow(database, true, tableNames, query)
    }

    override fun observeAll(): Flow<*> {
        val tableNames = arrayOf("tvshows")
        val query = AllShowsFlowQuery(5)
        return createFlow(database, false, tableNames, query)
    }

    override fun observeFollowed(): Flow<*> {
        val tableNames = arrayOf("tvshows")
        val query = FollowedShowsFlowQuery(2)
        return createFlow(database, false, tableNames, query)
    }

    override fun getAll(): List<TVShowEntity> {
        val query = AllShowsQuery(2)
        return performBlocking(database, true, false, query) as List<TVShowEntity>
    }

    override fun searchWithGenres(text: String): List<TvShowWithGenres> {
        val query = GenreSearchQuery(3, text)
        return performBlocking(database, true, true, query) as List<TvShowWithGenres>
    }

    override fun getAllIds(): List<Int> {
        val query = ShowIdsQuery(6)
        return performBlocking(database, true, true, query) as List<Int>
    }

    override fun observeById(tmdbShowId: Int): Flow<*> {
        val tableNames = arrayOf("tvshows")
        val query = ShowFlowByIdQuery(tmdbShowId, 1)
        return createFlow(database, false, tableNames, query)
    }

    override suspend fun updateReview(tmdbShowId: Int, review: String?, reviewDate: Long?) {
        performSuspending(database, false, true, ReviewUpdateQuery(tmdbShowId, review, reviewDate))
    }

    override fun observeUpcoming(): Flow<*> {
        val tableNames = arrayOf(
            "genres_join_tvshows", "genres", "tvshowseasons", "tvshowepisodes", "tvshowepisodeswatch",
            "tvshows"
        )
        val query = UpcomingShowsFlowQuery(3, this)
        return createFlow(database, true, tableNames, query)
    }

    override fun observeFinished(): Flow<*> {
        val tableNames = arrayOf(
            "genres_join_tvshows", "genres", "tvshows", "tvshowseasons", "tvshowepisodes",
            "tvshowepisodeswatch"
        )
        val query = FinishedShowsFlowQuery(4, this)
        return createFlow(database, true, tableNames, query)
    }

    override suspend fun findById(tmdbShowId: Int): Any? {
        return performSuspending(database, true, false, ShowDetailsQuery(tmdbShowId, this))
    }

    override fun getSeasonProgress(tmdbShowId: Int): List<SeasonProgress> {
        val query = SeasonProgressQuery(tmdbShowId)
        return performBlocking(database, true, false, query) as List<SeasonProgress>
    }

    override fun search(query: String): List<TVShowEntity> {
        val searchQuery = ShowSearchQuery(1, query)
        return performBlocking(database, true, false, searchQuery) as List<TVShowEntity>
    }

    override suspend fun unfavorite(tmdbShowId: Int) {
        performSuspending(database, false, true, UnfavoriteQuery(tmdbShowId, 1))
    }

    override suspend fun updateWhereIveWatch(whereIveWatch: Int?, tmdbShowId: Int) {
        performSuspending(database, false, true, WhereIveWatchUpdateQuery(whereIveWatch, tmdbShowId))
    }

    override suspend fun insert(show: TVShowEntity): Any? {
        return performSuspending(database, false, true, InsertShowQuery(this, show))
    }

    override suspend fun delete(show: TVShowEntity) {
        performSuspending(database, false, true, DeleteShowQuery(2, this, show))
    }

    override fun observeFavorites(): Flow<*> {
        val tableNames = arrayOf("tvshows")
        val query = FavoriteShowsFlowQuery(1)
        return createFlow(database, false, tableNames, query)
    }

    override fun getFollowed(): List<TVShowEntity> {
        val query = FollowedShowsQuery(1)
        return performBlocking(database, true, false, query) as List<TVShowEntity>
    }

    override suspend fun loadAll(): Any? {
        return performSuspending(database, true, false, LoadAllQuery(5))
    }

    override fun getByName(name: String): List<TVShowEntity> {
        val query = ShowsByNameQuery(4, name)
        return performBlocking(database, true, false, query) as List<TVShowEntity>
    }

    /**
     * Writes all 28 tvshows columns for an insert. The flags inProduction, follow, favorite and
     * hasDisapear are bound as 1 or 0, and each nullable field has its own branch for null.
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
            // This is the last column, so the early return ends binding. A column added after it
            // needs this return removed, or that column is left unbound.
            if (lastActualisationDate == null) {
                statement.bindNull(28)
                return
            }
            statement.bindLong(28, lastActualisationDate)
        }

        override fun createQuery(): String {
            // With REPLACE, a row whose key conflicts is replaced wholesale. Follow, favorite,
            // notation, review and the other user fields take the values carried by the entity,
            // not the ones already stored. The 28 placeholders match the 28 columns in order, and
            // Q binds positions 1 to 28 in that same order.
            return "INSERT OR REPLACE INTO `tvshows` (`tmdbShowId`,`languageData`,`backdropUrl`,`posterUrl`,`name`,`description`,`inProduction`,`firstAirDate`,`totalSeason`,`totalEpisode`,`voteCount`,`voteAverage`,`status`,`follow`,`followDate`,`favorite`,`whereivewatch`,`notation`,`hasDisapear`,`facebookId`,`instagramId`,`xId`,`review`,`reviewDate`,`productionCountries`,`lastStatusKnow`,`lastReleaseWarnDate`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    class TvShowDeleteAdapter : EntityInsertAdapter<TVShowEntity>() {
        override fun bind(statement: SQLiteStatement, entity: TVShowEntity) {
            statement.bindLong(1, entity.tmdbShowId.toLong())
        }

        override fun createQuery(): String {
            // Only the key is used and the rest of the entity is ignored. A key with no matching
            // row deletes nothing.
            return "DELETE FROM `tvshows` WHERE `tmdbShowId` = ?"
        }
    }

    /**
     * Rewrites all 28 columns of the row whose tmdbShowId matches the entity's. Binding positions
     * follow the SET list in T(), with the key repeated at 29.
     */
    class TvShowUpdateAdapter : EntityInsertAdapter<TVShowEntity>() {
        override fun bind(statement: SQLiteStatement, entity: TVShowEntity) {
            // The key is read once and bound twice: at 1 for SET and at 29 for WHERE. The row
            // therefore keeps its key, and this adapter cannot move a row to another tmdbShowId.
            // If no row has that key, nothing changes.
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
            // Every column is rewritten from the entity. A caller that means to change one field
            // has to pass an entity whose other fields are already current.
            return "UPDATE OR ABORT `tvshows` SET `tmdbShowId` = ?,`languageData` = ?,`backdropUrl` = ?,`posterUrl` = ?,`name` = ?,`description` = ?,`inProduction` = ?,`firstAirDate` = ?,`totalSeason` = ?,`totalEpisode` = ?,`voteCount` = ?,`voteAverage` = ?,`status` = ?,`follow` = ?,`followDate` = ?,`favorite` = ?,`whereivewatch` = ?,`notation` = ?,`hasDisapear` = ?,`facebookId` = ?,`instagramId` = ?,`xId` = ?,`review` = ?,`reviewDate` = ?,`productionCountries` = ?,`lastStatusKnow` = ?,`lastReleaseWarnDate` = ?,`lastActualisationDate` = ? WHERE `tmdbShowId` = ?"
        }
    }
}
