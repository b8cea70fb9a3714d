/*
 * Contract for genre links of shows and of movies, each with a bulk insert and a delete that takes
 * the genre ids to keep.
 */
package app.database.joins

import app.data.entity.GenreMovieJoin
import app.data.entity.GenreShowJoin

interface GenreJoinDao {
    fun insertShowGenres(items: ArrayList<GenreShowJoin>)
    fun deleteUnlistedShowGenres(
        showId: Int,
        idsToKeep: ArrayList<Int>
    )
    fun insertMovieGenres(items: ArrayList<GenreMovieJoin>)
    fun deleteUnlistedMovieGenres(
        movieId: Int,
        idsToKeep: ArrayList<Int>
    )
}
