/*
 * Declares the operations on stored movies and on the rows keyed by a movie id: watches, release
 * dates, images, credits, providers, reviews and ratings. The signatures come in three kinds.
 * Flow-returning functions are observers that emit again as the data changes. Suspend functions
 * are one-shot coroutine calls. Plain functions return their result directly to the caller. The
 * interface fixes no call order, and every lookup is by Int id, by a list of ids or by a text
 * query.
 */
package app.database2

import app.credits.PeopleWithRoles
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.MovieCastEntity
import app.movies2.MovieJoinDatas
import app.stats.RawProfileStats
import app.movies2.MovieJoinReleaseDates
import app.movies2.ProviderWithLink
import kotlinx.coroutines.flow.Flow

/** The movies table with its watches, release dates, images and relations (implemented by MovieDaoImpl). */
interface MediaDao {
    suspend fun updateNotation(notation: Int?, id: Int)
    /**
     * Takes a list of ids and emits the joined details of all of them as one list per emission.
     */
    fun observeMediaByIds(ids: List<Int>): Flow<List<MovieJoinDatas>>
    fun observeMovies(): Flow<List<MovieEntity>>
    suspend fun updateMediaFollowStatus(ifFollow: Boolean, id: Int)
    fun observeWatchedMovies(): Flow<List<MovieEntity>>
    suspend fun deleteMediaGenres(id: Int)
    suspend fun getMovieMedia(id: Int): List<MovieMediaEntity>
    suspend fun deleteMediaCompanies(id: Int)
    fun observeWatchlist(): Flow<List<MovieEntity>>
    fun getAllMedia(): List<MovieEntity>
    suspend fun deleteMediaCollections(id: Int)
    /**
     * Overloaded by deleteMedia(entity) further down; this form needs only the id.
     */
    suspend fun deleteMedia(id: Int)
    suspend fun updateMedia(entity: MovieEntity)
    fun getMediaCredits(id: Int): List<PeopleWithRoles>
    suspend fun insertMediaList(movies: ArrayList<MovieEntity>)
    fun observeMediaDetails(id: Int): Flow<MovieJoinDatas?>
    suspend fun deleteMediaKeywords(id: Int)
    fun getAllMediaIds(): List<Int>
    /**
     * The query is nullable, so a caller may search with no text at all.
     */
    fun searchMedia(query: String?): Flow<List<MovieJoinDatas>>
    suspend fun getAllMediaAsync(): List<MovieEntity>
    fun getMediaById(id: Int): MovieEntity?
    fun observeFavorites(): Flow<List<MovieEntity>>
    /**
     * Takes an ArrayList rather than a List, unlike observeMediaByIds, so callers must pass that
     * concrete type.
     */
    fun getMediaByIds(medias: ArrayList<Int>): List<MovieEntity>
    fun observeMediaCredits(id: Int): Flow<List<PeopleWithRoles>>
    /**
     * Returns a Long for the inserted movie, which a caller may keep as the row reference.
     */
    suspend fun insertMedia(entity: MovieEntity): Long
    fun observePopularMedia(): Flow<List<MovieJoinDatas>>
    fun getMediaDetails(id: Int): MovieJoinDatas?
    suspend fun insertReleaseDates(list: ArrayList<MovieReleaseDateEntity>)
    suspend fun deleteMediaWatches(id: Int)
    suspend fun insertMovieMedia(list: ArrayList<MovieMediaEntity>)
    fun observeMediaById(id: Int): Flow<MovieEntity?>
    suspend fun getMediaByName(name: String?): List<MovieEntity>
    suspend fun insertMovieWatch(media: MovieWatchEntity): Long
    fun observeTrending(): Flow<List<MovieEntity>>
    /**
     * Entity form of deleteMedia; the id form above takes only the key.
     */
    suspend fun deleteMedia(entity: MovieEntity)
    fun observeMediaProviders(id: Int): Flow<List<ProviderWithLink>>
    fun getMediaProvidersList(id: Int): List<ProviderWithLink>
    fun getMediaByTitle(query: String): List<MovieEntity>
    /**
     * Sets the review text and its timestamp together for one movie id; both accept null.
     */
    suspend fun updateMediaReview(id: Int, review: String?, reviewDate: Long?)
    fun observeRecentWatches(): Flow<List<MovieEntity>>
    fun getMediaWithReleaseDates(query: String?): List<MovieJoinReleaseDates>
    suspend fun deleteMediaReleaseDates(id: Int)
    /**
     * Takes a nullable Int, so a caller can store no value for this field.
     */
    suspend fun updateWhereIveWatch(whereIveWatch: Int?, id: Int)
    fun observeUpcoming(): Flow<List<MovieJoinDatas>>
    fun getAllMediaDetails(): List<MovieJoinDatas>
    /** Read by the movies repository: SQL in app/tvshows/setup/QueryRunner.java:118. */
    suspend fun getRandomFavoriteBackdrop(): String?
    /** Read by the movies repository: SQL in app/db/queries/NavigationStatsHandler.java:55. */
    fun observeProfileStats(): Flow<RawProfileStats>
    /** Read by the movies repository: SQL in app/database/joins/PersonMovieCreditQuery.java:31. */
    fun getMovieCredit(movieId: Int, peopleId: Int): MovieCastEntity?
    /** Read by the movies repository: SQL in app/database2/MovieFavoriteUpdate.java. */
    suspend fun updateMediaFavorite(favorite: Boolean, id: Int)
    /** Read by the movies repository: SQL in app/db/queries/ReleaseCheckLambda.java:78. */
    suspend fun getMoviesToAnnounce(date: String): List<MovieEntity>
    /** Read by the movies home: SQL in app/navigation2/NavArgumentAndCountQuery.java kind 2. */
    fun observeToWatchCount(): Flow<Int>
}

