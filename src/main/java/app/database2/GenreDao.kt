package app.database2

import app.data.entity.Genre

/** The genres table (implemented by GenreDaoImpl). */
interface GenreDao {
    suspend fun insertGenres(genres: ArrayList<Genre>)
    fun getMovieGenres(): List<Genre>
    fun getTvShowGenres(): List<Genre>
    /** Read by the genres repository: SQL in app/search/QueryFunction.java:67. */
    fun getTvShowGenresByUsage(): List<Genre>
}
