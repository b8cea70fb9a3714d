package app.api

import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import app.data.model.MovieCastEntity
import app.data.repository.MoviesByTmdbIdsFlow
import app.movies2.MovieWithDatas
import app.movies2.ReviewData
import app.stats.RawProfileStats
import kotlinx.coroutines.flow.Flow

interface ReviewDatabaseApi {
    /**
     * The value comes before movieId, as in updateHidden and updateTmdbRating. Two swapped Ints
     * still compile.
     */
    suspend fun updateUserRating(rating: Int?, movieId: Int)
    fun movieWithGenres(genreIds: List<*>): MoviesByTmdbIdsFlow?
    fun getNonAdultMoviesIdsWithScores(): Flow<List<Int>>
    suspend fun updateHidden(hidden: Boolean, movieId: Int)
    fun getMoviesCount(): Flow<Int>
    fun insertGenres(genres: ArrayList<*>)
    suspend fun deleteById(movieId: Int)
    fun insertKeywords(keywords: ArrayList<*>)
    fun getAllMoviesWithDetails(): Flow<List<MovieEntity>>
    fun getAllKeywords(): List<*>
    fun insertMovies(movies: List<*>)
    fun observeWatchlist(): O8.T_2
    suspend fun updateAll(movies: ArrayList<*>)
    suspend fun insertWatch(watch: MovieWatchEntity)
    /**
     * Returns a mutable ArrayList, unlike most list queries here.
     */
    fun getAllMovieIds(): ArrayList<*>
    fun getReviewData(movieId: Int): ReviewData?
    suspend fun deleteWatches(movieId: Int)
    fun getMoviesByIds(ids: ArrayList<*>): List<*>
    suspend fun replaceAll(data: ArrayList<*>)
    fun getAllMovies(): List<*>
    fun observeMovie(movieId: Int): O8.T_2
    suspend fun deleteCast(movieId: Int)
    suspend fun insertAll(data: ArrayList<*>)
    fun insertCast(cast: ArrayList<*>)
    fun getHiddenMovies(): Flow<List<MovieEntity>>
    /**
     * The result is nullable, so callers must handle having no movie.
     */
    suspend fun getRandomFiveStarMovie(): MovieEntity?
    fun replaceGenres(movieId: Int, genres: ArrayList<*>)
    fun insertCrew(crew: ArrayList<*>)
    fun getMovieById(id: Int): MovieEntity?
    suspend fun insert(item: MovieEntity)
    fun replaceKeywords(movieId: Int, keywords: ArrayList<*>)
    fun getMovieCast(movieId: Int, personId: Int): MovieCastEntity?
    fun replaceCast(movieId: Int, cast: ArrayList<*>)
    suspend fun update(item: MovieEntity)
    fun observeRatedMovies(): O8.T_2
    fun replaceCrew(movieId: Int, crew: ArrayList<*>)
    /**
     * This looks up by tmdbId, while most methods here take a movieId.
     */
    fun getMovieWithDataById(
        tmdbId: Int
    ): Flow<MovieWithDatas>

    /**
     * This returns Unit, so it yields no matches directly.
     */
    suspend fun searchMovies(searchQuery: String)
    /**
     * Unlike deleteById, this delete does not suspend and runs on the caller's thread.
     */
    fun deleteMovieById(movieId: Int)
    fun getProfileStats(): Flow<RawProfileStats>
    suspend fun insertOrMovieIfNotExists(movie: MovieEntity)
    fun insertVideos(videos: ArrayList<*>)
    fun replaceVideos(movieId: Int, videos: ArrayList<*>)
    fun findMovieByTitle(title: String): List<*>
    suspend fun updateUserReview(movieId: Int, review: String?, reviewDate: Long?)
    fun getHiddenMoviesIdsWithScores(): Flow<List<Int>>
    /**
     * Expects a title that is already normalized, unlike findMovieByTitle, and returns a mutable
     * ArrayList.
     */
    fun findMovieBySimplifiedTitle(normalized: String): ArrayList<*>
    suspend fun deleteKeywords(movieId: Int)
    suspend fun updateTmdbRating(rating: Int?, movieId: Int)
    fun observeWatchedMovies(): O8.T_2
    fun getAllMovieWithDatas(): List<*>
}
