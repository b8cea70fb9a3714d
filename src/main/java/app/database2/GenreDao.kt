package app.database2

import app.data.entity.Genre

/** The genres table (implemented by GenreDaoImpl). */
interface GenreDao {
    suspend fun insertGenres(genres: ArrayList<Genre>)
    fun getMovieGenres(): List<Genre>
    fun getTvShowGenres(): List<Genre>
}
