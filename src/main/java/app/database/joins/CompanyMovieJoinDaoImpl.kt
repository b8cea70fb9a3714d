/*
 * Implements the company–movie contract on a Room database. Inserts go through the shared adapter.
 * The delete builds its SQL here and hands it, with the ids, to a statement object that runs
 * blocking in a write transaction.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.data.entity.CompagnieMovieJoin
import androidx.room.RoomDatabase

class CompanyMovieJoinDaoImpl(
    private val database: RoomDatabase
) : CompanyMovieJoinDao {
    private val insertAdapter = CompanyMovieInsertAdapter()

    override fun insertAll(items: ArrayList<CompagnieMovieJoin>) {
        performBlocking(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedCompanies(movieId: Int, ids: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM compagnies_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND tmdbCompagnieId NOT IN (")
            // Adds one ? per kept id, so [5, 9] gives NOT IN (?,?). An empty list gives NOT IN (),
            // which SQLite treats as true for every link of the movie.
            appendPlaceholders(this, ids.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsDelete(movieId, sql, ids)
        performBlocking(database, false, true, action)
    }
}
