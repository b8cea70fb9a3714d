package app.database2

import app.data.entity.MovieMatchEntity

/** The moviematch table: the suggestions answered in movie match (implemented by MovieMatchDaoImpl). */
interface MovieMatchDao {
    suspend fun insertMovieMatch(movieMatch: MovieMatchEntity)
    fun getMovieMatchesAfter(date: Long): List<MovieMatchEntity>
}
