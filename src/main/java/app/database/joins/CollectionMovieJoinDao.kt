package app.database.joins

import entity.CollectionMovieJoin

interface CollectionMovieJoinDao {
    fun insertAll(items: ArrayList<CollectionMovieJoin>)
    /**
     * Removes a movie's collection links with no list of ids to keep.
     */
    fun deleteForMovie(movieId: Int)
}
