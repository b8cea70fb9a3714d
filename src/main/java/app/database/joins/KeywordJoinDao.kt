/*
 * Contract for keyword links of shows and of movies: a bulk insert for each kind, plus a delete
 * that takes the keyword ids to keep.
 */
package app.database.joins

import app.data.entity.KeywordMovieJoin
import app.data.entity.KeywordShowJoin

interface KeywordJoinDao {
    fun insertShowKeywords(items: ArrayList<KeywordShowJoin>)
    fun deleteUnlistedShowKeywords(
        showId: Int,
        idsToKeep: ArrayList<Int>
    )
    fun insertMovieKeywords(items: ArrayList<KeywordMovieJoin>)
    fun deleteUnlistedMovieKeywords(
        movieId: Int,
        idsToKeep: ArrayList<Int>
    )
}
