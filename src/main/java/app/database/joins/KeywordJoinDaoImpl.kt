/*
 * Implements keyword links for shows and movies on one Room database. Movie inserts go straight
 * through the movie adapter. Show inserts and both deletes are handed to statement objects, each
 * run blocking in a write transaction.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.data.entity.KeywordMovieJoin
import app.data.entity.KeywordShowJoin
import androidx.room.RoomDatabase

class KeywordJoinDaoImpl(
    private val database: RoomDatabase
) : KeywordJoinDao {
    /**
     * These adapters are public, so objects that are given this DAO, such as the writer built in
     * insertShowKeywords, can reach them.
     */
    val showInsertAdapter = KeywordShowInsertAdapter()
    val movieInsertAdapter = KeywordMovieInsertAdapter()

    override fun insertShowKeywords(items: ArrayList<KeywordShowJoin>) {
        val action = PeopleBatchWriter(this, items)
        performBlocking(database, false, true, action)
    }

    override fun deleteUnlistedShowKeywords(showId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM keywords_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND keywordId NOT IN (")
            // The keyed column here is keywordId. An empty keep list yields NOT IN (), which
            // SQLite treats as matching every keyword row of the show.
            appendPlaceholders(this, idsToKeep.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsMark(showId, sql, idsToKeep)
        performBlocking(database, false, true, action)
    }

    override fun insertMovieKeywords(items: ArrayList<KeywordMovieJoin>) {
        performBlocking(database, false, true) { _connection ->
            movieInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedMovieKeywords(
        movieId: Int,
        idsToKeep: ArrayList<Int>
    ) {
        val sql = buildString {
            append("\n\t\tDELETE FROM keywords_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND keywordId NOT IN (")
            appendPlaceholders(this, idsToKeep.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsRefresh(movieId, sql, idsToKeep)
        performBlocking(database, false, true, action)
    }
}
