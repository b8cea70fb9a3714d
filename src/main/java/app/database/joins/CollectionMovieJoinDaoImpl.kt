/*
 * Implements the collection–movie contract on a Room database; each call blocks the caller until
 * its write finishes.
 */
package app.database.joins

import androidx.room.util.performBlocking
import app.data.entity.CollectionMovieJoin
import androidx.room.RoomDatabase

class CollectionMovieJoinDaoImpl(
    private val database: RoomDatabase
) : CollectionMovieJoinDao {
    private val insertAdapter = CollectionMovieInsertAdapter()

    override fun insertAll(items: ArrayList<CollectionMovieJoin>) {
        // isReadOnly is false and inTransaction is true, so the whole list is written in one
        // transaction and a failure rolls back every row of it.
        performBlocking(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteForMovie(movieId: Int) {
        val action = DeleteCollectionMoviesStatement(movieId)
        performBlocking(database, false, true, action)
    }
}
