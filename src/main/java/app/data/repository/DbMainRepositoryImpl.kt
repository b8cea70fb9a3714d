/*
 * Serves the movie side of the local database. Every member forwards to one or more DAOs on db,
 * and some map the rows into MovieWithDatas or similar shapes. Several members return cold Flows
 * built from helper lambdas that receive this repository. Member names often differ from the query
 * they run, so the DAO call beneath each one is what counts. Members with several steps, such as
 * clearRange and saveItem, run their DAO calls one after another and share no state beyond db.
 */
package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.data.entity.CollectionMovieJoin
import app.data.entity.CompagnieMovieJoin
import app.data.entity.GenreMovieJoin
import app.data.entity.KeywordMovieJoin
import app.data.entity.MovieCastEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.ProviderMovieJoin
import app.api.ReviewDatabaseApi
import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.mapper.MovieMapper
import app.movies2.MovieWithDatas
import app.movies2.MovieWithReleaseDates
import app.movies2.ReviewData
import app.stats.RawProfileStats

/**
 * Implementation of [ReviewDatabaseApi] backed by [AppDatabase].
 */
class DbMainRepositoryImpl(val db: AppDatabase) : ReviewDatabaseApi {

    /**
     * Despite the name, returns the deleted provider rows, from the same query
     * DbHistoryRepositoryImpl.getDeleted uses.
     */
    override fun getTopProviders() = db.providerDao().getDeletedPeoples()

    /**
     * Emits the watchlist query, which observeTotal also reads for its count.
     */
    override fun observeItems(): Flow<List<MovieEntity>> =
        db.movieDao().observeWatchlist()

    /**
     * Emits the favorites query, not every movie.
     */
    override fun observeAllItems(): Flow<List<MovieEntity>> =
        db.movieDao().observeFavorites()

    /**
     * Only forwards the three values to updateMediaReview. Nothing is read back, and a null filter
     * is passed through unchanged.
     */
    override suspend fun queryPage(limit: Int, sortOrder: String, filter: Long?) {
        db.movieDao().updateMediaReview(limit, sortOrder, filter)
    }

    /**
     * The query text goes to getMoviesToAnnounce; searchLocal is the member that calls
     * getMediaByTitle.
     */
    override suspend fun searchRemote(query: String): List<MovieEntity> =
        db.movieDao().getMoviesToAnnounce(query)

    /**
     * Deletes watch rows for the given value, which is the same call saveItem makes with a movie's
     * tmdb id.
     */
    override suspend fun fetchNext(mediaType: Int) {
        db.movieDao().deleteMediaWatches(mediaType)
    }

    /**
     * Returns one favorite's backdrop, or null where the query gives none.
     */
    override suspend fun syncEverything(): String? =
        db.movieDao().getRandomFavoriteBackdrop()

    /**
     * Keeps only tmdbMovieId from each emitted list. Movies with ids 12 and 40 emit [12, 40], and
     * an empty table emits [].
     */
    override fun observeCounts(): Flow<List<Int>> =
        db.movieDao().observeMovies().map { movies -> movies.map { it.tmdbMovieId } }

    /**
     * Counts the watchlist on every emission: three rows emit 3, and none emits 0.
     */
    override fun observeTotal(): Flow<Int> =
        db.movieDao().observeWatchlist().map { it.size }

    override fun observeToWatchCount(): Flow<Int> = db.movieDao().observeToWatchCount()

    override fun observeCatalog(): Flow<RawProfileStats> =
        db.movieDao().observeProfileStats()

    /**
     * Copies each DAO row's movie and release dates into a MovieWithReleaseDates, so an empty
     * result gives an empty list.
     */
    override fun findByName(name: String): List<MovieWithReleaseDates> =
        db.movieDao().getMediaWithReleaseDates(name)
            .map { MovieWithReleaseDates(it.movie, it.movieReleaseDates) }

    override fun searchLocal(query: String) =
        db.movieDao().getMediaByTitle(query)

    /**
     * getRecent and getAllItems run the same getAllMedia query and return the same rows.
     */
    override fun getRecent(): List<MovieEntity> =
        db.movieDao().getAllMedia()

    override fun getAllItems(): List<MovieEntity> =
        db.movieDao().getAllMedia()

    override fun getItem(id: Int) =
        db.movieDao().getMediaById(id)

    /**
     * listType is passed as the media id to observeMediaById, and the flow can emit null.
     */
    override fun observeItemsAt(listType: Int): Flow<MovieEntity?> =
        db.movieDao().observeMediaById(listType)

    override fun observeIds(): Flow<List<Int>> =
        db.movieDao().observeWatchedMovies().map { movies -> movies.map { it.tmdbMovieId } }

    /**
     * flow() is cold, so each collection starts a new run of the lambda with this repository.
     * observeFlow and observeState follow the same pattern.
     */
    override fun getFlow(): Flow<List<MovieWithDatas>?> = flow(MyMovieUnWatchLambda(this))

    override fun observeFlow(): Flow<List<MovieWithDatas>?> = flow(MyMovieLambda(this))

    override suspend fun loadAt(id: Int) = db.movieDao().getMediaDetails(id)

    override suspend fun persistOne(movie: MovieWatchEntity): Long =
        db.movieDao().insertMovieWatch(movie)

    /**
     * Runs one details query, then two more per movie (credits and providers) keyed by its
     * tmdbMovieId. With 5 movies that makes 11 queries.
     */
    override fun getSnapshot(): ArrayList<MovieWithDatas> =
        db.movieDao().getAllMediaDetails().map {
            MovieMapper.map(
                it,
                db.movieDao().getMediaCredits(it.movie.tmdbMovieId),
                db.movieDao().getMediaProvidersList(it.movie.tmdbMovieId)
            )
        } as ArrayList<MovieWithDatas>

    override suspend fun handleAll(items: ArrayList<MovieMediaEntity>) {
        db.movieDao().insertMovieMedia(items)
    }

    /**
     * Unlike getSnapshot, maps with empty credit and provider lists, and returns null when no
     * details row exists for id.
     */
    override fun getPage(id: Int): MovieWithDatas? =
        db.movieDao().getMediaDetails(id)?.let { MovieMapper.map(it, emptyList(), emptyList()) }

    override fun getByIds(ids: ArrayList<Int>): List<MovieEntity> =
        db.movieDao().getMediaByIds(ids)

    /**
     * Each collection starts a fresh MovieWithDatasLambda run for this id; no result is shared between
     * collectors.
     */
    override fun observeAt(id: Int): Flow<MovieWithDatas?> = flow(MovieWithDatasLambda(this, id))

    override suspend fun persistAll(data: ArrayList<MovieEntity>) {
        db.movieDao().insertMediaList(data)
    }

    override fun mergeAll(data: ArrayList<CollectionMovieJoin>) {
        db.collectionMovieJoinDao().insertAll(data)
    }

    /**
     * Hands the movie id and the list to deleteUnlistedMovieKeywords. updateRange, insertRange,
     * deleteRange and addRange only call delete methods, on the keyword, provider, genre and
     * company joins.
     */
    override fun updateRange(season: Int, data: ArrayList<Int>) {
        db.keywordJoinDao().deleteUnlistedMovieKeywords(season, data)
    }

    override fun insertRange(season: Int, data: ArrayList<Int>) {
        db.providerMovieJoinDao().deleteUnlistedProviders(season, data)
    }

    /**
     * Old release dates for the movie go first; if the new rows carry the same movie id, swapping
     * the two calls would delete the rows just inserted.
     */
    override suspend fun clearRange(season: Int, data: ArrayList<MovieReleaseDateEntity>) {
        db.movieDao().deleteMediaReleaseDates(season)
        db.movieDao().insertReleaseDates(data)
    }

    /**
     * Despite the name, inserts the provider joins.
     */
    override fun removeAll(data: ArrayList<ProviderMovieJoin>) {
        db.providerMovieJoinDao().insertAll(data)
    }

    override fun deleteRange(season: Int, episodes: ArrayList<Int>) {
        db.genreMovieDao().deleteUnlistedMovieGenres(season, episodes)
    }

    override fun insertAll(items: ArrayList<KeywordMovieJoin>) {
        db.keywordJoinDao().insertMovieKeywords(items)
    }

    override fun updateAll(data: ArrayList<CompagnieMovieJoin>) {
        db.companyMovieJoinDao().insertAll(data)
    }

    /**
     * Returns nothing and removes the collection joins for tmdbId.
     */
    override fun getCount(tmdbId: Int) {
        db.collectionMovieJoinDao().deleteForMovie(tmdbId)
    }

    override fun getRange(season: Int, episodes: Int): MovieCastEntity? =
        db.movieDao().getMovieCredit(season, episodes)

    override fun addRange(tmdbId: Int, filterIds: ArrayList<Int>) {
        db.companyMovieJoinDao().deleteUnlistedCompanies(tmdbId, filterIds)
    }

    /**
     * Issues one deleteMedia call per id, so an empty list touches nothing.
     */
    override suspend fun replaceList(tmdbId: List<Int>) {
        tmdbId.forEach { db.movieDao().deleteMedia(it) }
    }

    override suspend fun getPendingItems(): List<MovieEntity> =
        db.movieDao().getAllMediaAsync()

    // Deletes the movie, then the rows keyed by its tmdb id.
    override suspend fun saveItem(item: MovieEntity) {
        db.movieDao().deleteMedia(item)
        db.movieDao().deleteMediaWatches(item.tmdbMovieId)
        db.movieDao().deleteMediaGenres(item.tmdbMovieId)
        db.movieDao().deleteMediaCompanies(item.tmdbMovieId)
        db.movieDao().deleteMediaKeywords(item.tmdbMovieId)
        db.movieDao().deleteMediaCollections(item.tmdbMovieId)
    }

    override fun observeState(): Flow<List<MovieWithDatas>?> {
        return flow(MovieReleaseTodayLambda(this))
    }

    override suspend fun saveOne(item: MovieEntity) {
        db.movieDao().insertMedia(item)
    }

    override suspend fun upsertOne(item: MovieEntity) =
        db.movieDao().updateMedia(item)

    /**
     * listType may be null and reaches updateNotation as is.
     */
    override suspend fun updateRating(listType: Int?, tmdbId: Int) {
        db.movieDao().updateNotation(listType, tmdbId)
    }

    override suspend fun updateWhereIveWatch(listType: Int?, tmdbId: Int) {
        db.movieDao().updateWhereIveWatch(listType, tmdbId)
    }

    override suspend fun syncAll(items: ArrayList<GenreMovieJoin>) {
        db.genreMovieDao().insertMovieGenres(items)
    }
    /**
     * Clears only the genre joins for the movie, which is the same call saveItem makes.
     */
    override suspend fun fetchSuspend2(tmdbMovieId: Int) {
        db.movieDao().deleteMediaGenres(tmdbMovieId)
    }
    override suspend fun handleEvent(tmdbMovieId: Int) {
        // Passes a fresh empty list as the second argument, while updateRange2 in
        // DbPeopleRepositoryImpl passes the caller's ids.
        db.peopleMovieJoinDao().deleteUnlisted(tmdbMovieId, arrayListOf())
    }
    override suspend fun saveCredits(items: ArrayList<MovieCastEntity>) {
        db.peopleMovieJoinDao().insertAll(items)
    }

    /**
     * Writes status as given; it does not read or invert the current flag.
     */
    override suspend fun toggleFlag(status: Boolean, tmdbId: Int) {
        db.movieDao().updateMediaFavorite(status, tmdbId)

    }
    /**
     * All requested ids are fetched in one query, and the whole result is wrapped in a single
     * MoviesByTmdbIdsFlow.
     */
    override fun buildTiles(listTmdbId: List<Int>): Flow<List<MovieWithDatas>> {
        val all= db.movieDao().observeMediaByIds(listTmdbId)
        return MoviesByTmdbIdsFlow(all)
    }

    /**
     * Whatever the name says, emits the observeRecentWatches query.
     */
    override fun observeMoviesWithReview(): Flow<List<MovieEntity>> = db.movieDao().observeRecentWatches()
}
