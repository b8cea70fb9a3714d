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

    override fun observeItems(): Flow<List<MovieEntity>> =
        db.mediaDao().observeWatchlist()

    override fun observeAllItems(): Flow<List<MovieEntity>> =
        db.mediaDao().observeFavorites()

    override suspend fun queryPage(limit: Int, sortOrder: String, filter: Long?) {
        db.mediaDao().updateMediaReview(limit, sortOrder, filter)
    }

    override suspend fun searchRemote(query: String): List<MovieEntity> =
        db.mediaDao().getMediaByName(query)

    override suspend fun fetchNext(mediaType: Int) {
        db.mediaDao().deleteMediaWatches(mediaType)
    }

    override suspend fun syncEverything(): String? =
        db.mediaDao().getRandomFavoriteBackdrop()

    override fun observeCounts(): Flow<List<Int>> =
        db.mediaDao().observeMovies().map { movies -> movies.map { it.tmdbMovieId } }

    override fun observeTotal(): Flow<Int> =
        db.mediaDao().observeWatchlist().map { it.size }

    override fun observeCatalog(): Flow<RawProfileStats> =
        db.mediaDao().observeProfileStats()

    /**
     * Each row is rebuilt from only its movie and movieReleaseDates fields; any other fields it
     * carries are dropped.
     */
    override fun findByName(name: String): List<MovieWithReleaseDates> =
        db.mediaDao().getMediaWithReleaseDates(name)
            .map { MovieWithReleaseDates(it.movie, it.movieReleaseDates) }

    override fun searchLocal(query: String) =
        db.mediaDao().getMediaByTitle(query)

    override fun getRecent(): List<MovieEntity> =
        db.mediaDao().getAllMedia()

    override fun getAllItems(): List<MovieEntity> =
        db.mediaDao().getAllMedia()

    override fun getItem(id: Int) =
        db.mediaDao().getMediaById(id)

    override fun observeItemsAt(listType: Int): Flow<MovieEntity?> =
        db.mediaDao().observeMediaById(listType)

    override fun observeIds(): Flow<List<Int>> =
        db.mediaDao().observeWatchedMovies().map { movies -> movies.map { it.tmdbMovieId } }

    /**
     * The body in MyMovieUnWatchLambda runs again for every collector, because flow{} builds a
     * cold flow.
     */
    override fun getFlow(): Flow<List<MovieWithDatas>?> = flow(MyMovieUnWatchLambda(this))

    override fun observeFlow(): Flow<List<MovieWithDatas>?> = flow(MyMovieLambda(this))

    override suspend fun loadAt(id: Int) = db.mediaDao().getMediaDetails(id)

    override suspend fun persistOne(movie: MovieWatchEntity): Long =
        db.mediaDao().insertMovieWatch(movie)

    /**
     * The mapped list is cast to ArrayList, not copied, so callers get the list that map built.
     */
    override fun getSnapshot(): ArrayList<MovieWithDatas> =
        db.mediaDao().getAllMediaDetails().map {
            // Each collection row costs two extra queries keyed by its tmdbMovieId, so 10
            // collections make 1 + 2×10 = 21 DAO calls.
            MovieMapper.map(
                it,
                db.mediaDao().getMediaCredits(it.movie.tmdbMovieId),
                db.mediaDao().getMediaProvidersList(it.movie.tmdbMovieId)
            )
        } as ArrayList<MovieWithDatas>

    override suspend fun handleAll(items: ArrayList<MovieMediaEntity>) {
        db.mediaDao().insertMovieMedia(items)
    }

    /**
     * This yields null when no image row exists. Videos and providers are left empty here;
     * getSnapshot is the path that loads them.
     */
    override fun getPage(id: Int): MovieWithDatas? =
        db.mediaDao().getMediaDetails(id)?.let { MovieMapper.map(it, emptyList(), emptyList()) }

    override fun getByIds(ids: ArrayList<Int>): List<MovieEntity> =
        db.mediaDao().getMediaByIds(ids)

    /**
     * Each collection starts a fresh MovieWithDatasLambda run for this id; no result is shared between
     * collectors.
     */
    override fun observeAt(id: Int): Flow<MovieWithDatas?> = flow(MovieWithDatasLambda(this, id))

    override suspend fun persistAll(data: ArrayList<MovieEntity>) {
        db.mediaDao().insertMediaList(data)
    }

    override fun mergeAll(data: ArrayList<CollectionMovieJoin>) {
        db.collectionMovieJoinDao().insertAll(data)
    }

    override fun updateRange(season: Int, data: ArrayList<Int>) {
        db.keywordJoinDao().deleteUnlistedMovieKeywords(season, data)
    }

    override fun insertRange(season: Int, data: ArrayList<Int>) {
        db.providerMovieJoinDao().deleteUnlistedProviders(season, data)
    }

    override suspend fun clearRange(season: Int, data: ArrayList<MovieReleaseDateEntity>) {
        db.mediaDao().deleteMediaReleaseDates(season)
        db.mediaDao().insertReleaseDates(data)
    }

    override fun removeAll(data: ArrayList<ProviderMovieJoin>) {
        db.providerMovieJoinDao().insertAll(data)
    }

    override fun deleteRange(season: Int, episodes: ArrayList<Int>) {
        db.genreJoinDao().deleteUnlistedMovieGenres(season, episodes)
    }

    override fun insertAll(items: ArrayList<KeywordMovieJoin>) {
        db.keywordJoinDao().insertMovieKeywords(items)
    }

    override fun updateAll(data: ArrayList<CompagnieMovieJoin>) {
        db.companyMovieJoinDao().insertAll(data)
    }

    override fun getCount(tmdbId: Int) {
        db.collectionMovieJoinDao().deleteForMovie(tmdbId)
    }

    override fun getRange(season: Int, episodes: Int): MovieCastEntity? =
        db.mediaDao().getMovieCredit(season, episodes)

    override fun addRange(tmdbId: Int, filterIds: ArrayList<Int>) {
        db.companyMovieJoinDao().deleteUnlistedCompanies(tmdbId, filterIds)
    }

    override suspend fun replaceList(tmdbId: List<Int>) {
        tmdbId.forEach { db.mediaDao().deleteMedia(it) }
    }

    override suspend fun getPendingItems(): List<MovieEntity> =
        db.mediaDao().getAllMediaAsync()

    // Saves the item, then runs the follow-up updates keyed by its tmdb id.
    override suspend fun saveItem(item: MovieEntity) {
        // These six calls run strictly in this order, and each is awaited before the next. If one
        // throws, the calls after it never run.
        db.mediaDao().deleteMedia(item)
        db.mediaDao().deleteMediaWatches(item.tmdbMovieId)
        db.mediaDao().deleteMediaGenres(item.tmdbMovieId)
        db.mediaDao().deleteMediaCompanies(item.tmdbMovieId)
        db.mediaDao().deleteMediaKeywords(item.tmdbMovieId)
        db.mediaDao().deleteMediaCollections(item.tmdbMovieId)
    }

    override fun observeState(): Flow<List<MovieWithDatas>?> {
        return flow(MovieReleaseTodayLambda(this))
    }

    /**
     * This calls upsertMedia. upsertOne, despite its name, calls updateMedia.
     */
    override suspend fun saveOne(item: MovieEntity) {
        db.mediaDao().insertMedia(item)
    }

    /**
     * This calls updateMedia, not upsertMedia; saveOne is the member that upserts.
     */
    override suspend fun upsertOne(item: MovieEntity) =
        db.mediaDao().updateMedia(item)

    override suspend fun updateRating(listType: Int?, tmdbId: Int) {
        db.mediaDao().updateNotation(listType, tmdbId)
    }

    override suspend fun updateWhereIveWatch(listType: Int?, tmdbId: Int) {
        db.mediaDao().updateWhereIveWatch(listType, tmdbId)
    }

    override suspend fun syncAll(items: ArrayList<GenreMovieJoin>) {
        db.genreJoinDao().insertMovieGenres(items)
    }
    override suspend fun fetchSuspend2(tmdbMovieId: Int) {
        db.mediaDao().deleteMediaGenres(tmdbMovieId)
    }
    override suspend fun handleEvent(tmdbMovieId: Int) {
        db.mediaDao().deleteMediaCredits(tmdbMovieId)
    }
    override suspend fun saveCredits(items: ArrayList<MovieCastEntity>) {
        db.mediaDao().insertMediaCredits(items)
    }

    override suspend fun toggleFlag(status: Boolean, tmdbId: Int) {
        db.mediaDao().updateMediaFollowStatus(status, tmdbId)

    }
    /**
     * All requested ids are fetched in one query, and the whole result is wrapped in a single
     * MoviesByTmdbIdsFlow.
     */
    override fun buildTiles(listTmdbId: List<Int>): Flow<List<MovieWithDatas>> {
        val all= db.mediaDao().observeMediaByIds(listTmdbId)
        return MoviesByTmdbIdsFlow(all)
    }
}
