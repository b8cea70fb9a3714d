/*
 * Contract for bulk-inserting collection–movie links and for removing the links of one movie.
 */
package app.database.joins

import app.data.entity.CollectionMovieJoin

interface CollectionMovieJoinDao {
    fun insertAll(items: ArrayList<CollectionMovieJoin>)
    fun deleteForMovie(movieId: Int)
}
