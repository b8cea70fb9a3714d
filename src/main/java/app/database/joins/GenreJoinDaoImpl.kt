/*
 * Implements genre links for both shows and movies on one Room database. Each kind has its own
 * insert adapter and its own delete SQL, and every call blocks and writes in a transaction.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.data.entity.GenreMovieJoin
import app.data.entity.GenreShowJoin
import androidx.room.RoomDatabase

class GenreJoinDaoImpl(
    private val database: RoomDatabase
) : GenreJoinDao {
    private val showInsertAdapter = GenreShowInsertAdapter()
    private val movieInsertAdapter = GenreMovieInsertAdapter()

    override fun insertShowGenres(items: ArrayList<GenreShowJoin>) {
        performBlocking(database, false, true) { _connection ->
            showInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedShowGenres(showId: Int, idsToKeep: ArrayList<Int>) {
        // The newlines and tabs in the text are plain whitespace to SQLite; only the number of
        // placeholders changes from call to call.
        val sql = buildString {
            append("\n\t\tDELETE FROM genres_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND tmdbGenreId NOT IN (")
            // Three kept ids give NOT IN (?,?,?). Zero ids give NOT IN (), which SQLite treats as
            // true for every row, so all genres of the show match.
            appendPlaceholders(this, idsToKeep.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsSync(showId, sql, idsToKeep)
        performBlocking(database, false, true, action)
    }

    override fun insertMovieGenres(items: ArrayList<GenreMovieJoin>) {
        performBlocking(database, false, true) { _connection ->
            movieInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedMovieGenres(movieId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM genres_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND tmdbGenreId NOT IN (")
            appendPlaceholders(this, idsToKeep.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsPrune(movieId, sql, idsToKeep)
        performBlocking(database, false, true, action)
    }
}
