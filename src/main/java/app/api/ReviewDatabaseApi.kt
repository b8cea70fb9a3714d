package app.api

import app.data.entity.CollectionMovieJoin
import app.data.entity.CompagnieMovieJoin
import app.data.entity.GenreMovieJoin
import app.data.entity.KeywordMovieJoin
import app.data.entity.MovieCastEntity
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.ProviderMovieJoin
import app.movies2.MovieJoinDatas
import app.movies2.MovieWithDatas
import app.movies2.MovieWithReleaseDates
import app.stats.RawProfileStats
import kotlinx.coroutines.flow.Flow

/**
 * The movies repository (dbMoviesRepository). Its members carry the names its callers use.
 */
interface ReviewDatabaseApi {
    fun observeItems(): Flow<List<MovieEntity>>
    fun observeAllItems(): Flow<List<MovieEntity>>
    /**
     * Stores the user's review of a movie: (movieId, review, reviewDate).
     */
    suspend fun queryPage(limit: Int, sortOrder: String, filter: Long?)
    suspend fun searchRemote(query: String): List<MovieEntity>
    /**
     * Deletes the movie's watches; a new watch, if any, is added by persistOne.
     */
    suspend fun fetchNext(mediaType: Int)
    /**
     * The result is nullable: a random favourite's backdrop, or null with no favourite.
     */
    suspend fun syncEverything(): String?
    fun observeCounts(): Flow<List<Int>>
    fun observeTotal(): Flow<Int>
    /** Followed movies out and not watched yet (the movies home's to-watch count). */
    fun observeToWatchCount(): Flow<Int>
    fun observeCatalog(): Flow<RawProfileStats>
    fun findByName(name: String): List<MovieWithReleaseDates>
    fun searchLocal(query: String): List<MovieEntity>
    fun getRecent(): List<MovieEntity>
    fun getAllItems(): List<MovieEntity>
    /** The providers of the watched movies, the most used first (the discover screen's filter). */
    fun getTopProviders(): List<app.data.entity.ProviderEntity>
    fun getItem(id: Int): MovieEntity?
    fun observeItemsAt(listType: Int): Flow<MovieEntity?>
    fun observeIds(): Flow<List<Int>>
    fun getFlow(): Flow<List<MovieWithDatas>?>
    fun observeFlow(): Flow<List<MovieWithDatas>?>
    suspend fun loadAt(id: Int): MovieJoinDatas?
    suspend fun persistOne(movie: MovieWatchEntity): Long
    fun getSnapshot(): ArrayList<MovieWithDatas>
    suspend fun handleAll(items: ArrayList<MovieMediaEntity>)
    fun getPage(id: Int): MovieWithDatas?
    fun getByIds(ids: ArrayList<Int>): List<MovieEntity>
    fun observeAt(id: Int): Flow<MovieWithDatas?>
    suspend fun persistAll(data: ArrayList<MovieEntity>)
    fun mergeAll(data: ArrayList<CollectionMovieJoin>)
    fun updateRange(season: Int, data: ArrayList<Int>)
    fun insertRange(season: Int, data: ArrayList<Int>)
    suspend fun clearRange(season: Int, data: ArrayList<MovieReleaseDateEntity>)
    fun removeAll(data: ArrayList<ProviderMovieJoin>)
    fun deleteRange(season: Int, episodes: ArrayList<Int>)
    fun insertAll(items: ArrayList<KeywordMovieJoin>)
    fun updateAll(data: ArrayList<CompagnieMovieJoin>)
    fun getCount(tmdbId: Int)
    fun getRange(season: Int, episodes: Int): MovieCastEntity?
    fun addRange(tmdbId: Int, filterIds: ArrayList<Int>)
    suspend fun replaceList(tmdbId: List<Int>)
    suspend fun getPendingItems(): List<MovieEntity>
    /**
     * Deletes the movie and its watches, genres, companies, keywords and collections.
     */
    suspend fun saveItem(item: MovieEntity)
    fun observeState(): Flow<List<MovieWithDatas>?>
    suspend fun saveOne(item: MovieEntity)
    suspend fun upsertOne(item: MovieEntity)
    /**
     * The value comes before movieId, as in updateWhereIveWatch and toggleFlag.
     */
    suspend fun updateRating(listType: Int?, tmdbId: Int)
    suspend fun updateWhereIveWatch(listType: Int?, tmdbId: Int)
    suspend fun syncAll(items: ArrayList<GenreMovieJoin>)
    suspend fun fetchSuspend2(tmdbMovieId: Int)
    suspend fun handleEvent(tmdbMovieId: Int)
    suspend fun saveCredits(items: ArrayList<MovieCastEntity>)
    /**
     * Sets the favourite flag: (isFavorite, movieId).
     */
    suspend fun toggleFlag(status: Boolean, tmdbId: Int)
    fun buildTiles(listTmdbId: List<Int>): Flow<List<MovieWithDatas>>
    fun observeMoviesWithReview(): Flow<List<MovieEntity>>
}
