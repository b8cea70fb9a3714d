package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import crossref.MovieCastEntity
import app.api.ReviewDatabaseApi
import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.MovieMapper
import app.movies2.MovieWithDatas
import app.movies2.MovieWithReleaseDates
import app.movies2.ReviewData
import stats.RawProfileStats

/**
 * Implementation of [ReviewDatabaseApi] backed by [AppDatabase].
 */
class DbMainRepositoryImpl(private val db: AppDatabase) : ReviewDatabaseApi {

    override fun observeItems(): Flow<List<MovieEntity>> =
        db.customListDao().observeWatchlist()

    override fun observeAllItems(): Flow<List<MovieEntity>> =
        db.customListDao().observeRecentMedia()

    override suspend fun queryPage(limit: Int, sortOrder: String, filter: Long?) {
        db.customListDao().updateMediaStatus(limit, sortOrder, filter)
    }

    override suspend fun searchRemote(query: String) =
        db.customListDao().insertSearchHistory(query)

    override suspend fun fetchNext(mediaType: Int) {
        db.customListDao().countMedia(mediaType)
    }

    override suspend fun syncEverything() =
        db.customListDao().getLastUpdate()

    override fun observeCounts(): Flow<List<Int>> =
        db.customListDao().observeAllTvShows()

    override fun observeTotal(): Flow<Int> =
        db.customListDao().observeMovies()

    override fun observeCatalog(): Flow<RawProfileStats> =
        db.customListDao().observeTrending()

    /**
     * Each row is rebuilt from only its movie and movieReleaseDates fields; any other fields it
     * carries are dropped.
     */
    override fun findByName(name: String) =
        db.customListDao().getCollectionsByName(name)
            .map { MovieWithReleaseDates(it.movie, it.movieReleaseDates) }

    override fun searchLocal(query: String) =
        db.customListDao().searchMedia(query)

    override fun getRecent() =
        db.customListDao().getAllMedia()

    override fun getAllItems(): List<MovieEntity> =
        db.mediaDao().getAll()

    override fun getItem(id: Int) =
        db.customListDao().getMediaById(id)

    override fun observeItemsAt(listType: Int): Flow<ReviewData> =
        db.customListDao().observeMediaCast(listType)

    override fun observeIds(): Flow<List<Int>> =
        db.customListDao().observeFavorites()

    /**
     * The body in MyMovieUnWatchLambda runs again for every collector, because flow{} builds a
     * cold flow.
     */
    override fun getFlow(): Flow<RawProfileStats> = flow(MyMovieUnWatchLambda(this))

    override fun observeFlow(): Flow<List<MovieEntity>> = flow(MyMovieLambda(this))

    override suspend fun loadAt(id: Int) = db.customListDao().getMediaDetails(id)

    override suspend fun persistOne(movie: MovieWatchEntity) =
        db.customListDao().insertMediaWithDetails(movie)

    /**
     * The mapped list is cast to ArrayList, not copied, so callers get the list that map built.
     */
    override fun getSnapshot(): ArrayList<MovieWithDatas> =
        db.customListDao().getAllCollections().map {
            // Each collection row costs two extra queries keyed by its tmdbMovieId, so 10
            // collections make 1 + 2×10 = 21 DAO calls.
            MovieMapper.map(
                it,
                db.customListDao().getMediaVideos(it.movie.tmdbMovieId),
                db.customListDao().getMediaProviders(it.movie.tmdbMovieId)
            )
        } as ArrayList<MovieWithDatas>

    override suspend fun handleAll(items: ArrayList<Int>) {
        db.customListDao().insertMediaIds(items)
    }

    /**
     * This yields null when no image row exists. Videos and providers are left empty here;
     * getSnapshot is the path that loads them.
     */
    override fun getPage(id: Int): MovieWithDatas? =
        db.customListDao().getMediaImages(id)?.let { MovieMapper.map(it, emptyList(), emptyList()) }

    override fun getByIds(ids: ArrayList<Int>) =
        db.customListDao().getMediaByIds(ids)

    /**
     * Each collection starts a fresh DetailLambda run for this id; no result is shared between
     * collectors.
     */
    override fun observeAt(id: Int) = flow(DetailLambda(this, id))

    override fun persistAll(data: ArrayList<MovieEntity>) {
        db.mediaDao().insertMediaList(data)
    }

    override fun mergeAll(data: ArrayList<MovieMovieCrossRef>) {
        db.mediaMovieDao().insertAll(data)
    }

    override fun updateRange(season: Int, data: ArrayList<MediaSeasonEntity>) {
        db.mediaSeasonDao().updateRange(season, data)
    }

    override fun insertRange(season: Int, data: ArrayList<CastCreditEntity>) {
        db.mediaDao().insertRange(season, data)
    }

    override fun clearRange(season: Int, data: ArrayList<CastCreditEntity>) {
        db.collectionDao().clearRange(season, data)
    }

    override fun removeAll(data: ArrayList<Int>) {
        db.movieDao().delete(data)
    }

    override fun deleteRange(season: Int, episodes: ArrayList<Int>) {
        db.movieDao().deleteRange(season, episodes)
    }

    override fun insertAll(items: ArrayList<MediaSeasonEntity>) {
        db.mediaSeasonDao().insertAll(items)
    }

    override fun updateAll(data: ArrayList<MediaCollection>) {
        db.collectionDao().update(data)
    }

    override fun getCount(tmdbId: Int) {
        db.mediaMovieDao().removeById(tmdbId)
    }

    override fun getRange(season: Int, episodes: Int): MovieCastEntity? =
        db.companyDao().getRange(season, episodes)

    override fun addRange(tmdbId: Int, filterIds: ArrayList<Int>) {
        db.companyDao().insert(tmdbId, filterIds)
    }

    override fun replaceList(tmdbId: List<Int>) {
        db.companyDao().replace(tmdbId)
    }

    override fun getPendingItems(): List<MovieEntity> =
        db.customListDao().getPendingMedia()

    // Saves the item, then runs the follow-up updates keyed by its tmdb id.
    override suspend fun saveItem(item: MovieEntity) {
        // These six calls run strictly in this order, and each is awaited before the next. If one
        // throws, the calls after it never run.
        db.customListDao().insertMedia(item)
        db.customListDao().countMedia(item.tmdbMovieId)
        db.customListDao().clearMediaCache(item.tmdbMovieId)
        db.customListDao().updateMediaRating(item.tmdbMovieId)
        db.customListDao().deleteMediaById(item.tmdbMovieId)
        db.customListDao().markMediaWatched(item.tmdbMovieId)
    }

    override fun getStateFlow(): Flow<List<MovieEntity>> {
        return flow(MyMovieToBeWatchLambda(this))
    }

    /**
     * This calls upsertMedia. upsertOne, despite its name, calls updateMedia.
     */
    override suspend fun saveOne(item: MovieEntity) {
        db.customListDao().upsertMedia(item)
    }

    /**
     * This calls updateMedia, not upsertMedia; saveOne is the member that upserts.
     */
    override suspend fun upsertOne(item: MovieEntity) =
        db.customListDao().updateMedia(item)

    override suspend fun rateItem(listType: Int?, tmdbId: Int) {
        db.customListDao().saveSeasonEpisodes(listType, tmdbId)
    }

    override suspend fun submitRating(listType: Int?, tmdbId: Int) {
        db.customListDao().saveSeasonDetails(listType, tmdbId)
    }

    override suspend fun syncAll(items: ArrayList<MovieGenreCrossRef>) {
        db.customListDao().insertMediaGenres(movies = items)
    }
    override suspend fun fetchSuspend2(tmdbMovieId: Int) {
        db.customListDao().deleteMediaGenres(tmdbId = tmdbMovieId)
    }
    override suspend fun handleEvent(tmdbMovieId: Int) {
        db.customListDao().deleteMediaCredits(tmdbMovieId = tmdbMovieId)
    }
    override suspend fun saveCredits(items: ArrayList<MovieCreditEntity>) {
        db.customListDao().insertMediaCredits(items)
    }

    override suspend fun toggleFlag(status: Boolean, tmdbId: Int) {
        db.customListDao().updatePersonCredits(status = status, tmdbMovieId = tmdbId)

    }
    /**
     * All requested ids are fetched in one query, and the whole result is wrapped in a single
     * ScreenHelpersKt.
     */
    override fun buildTiles(listTmdbId: List<Int>): ScreenHelpersKt {
        val all= db.customListDao().getTvShowsByIds(listTmdbId)
        return ScreenHelpersKt(all)
    }
}
