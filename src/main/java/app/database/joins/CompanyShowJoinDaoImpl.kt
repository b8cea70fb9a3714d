/*
 * Implements the company–show contract on a Room database. Inserts use the shared adapter. The
 * delete SQL is built here and passed, with the show id and the kept ids, to a statement object
 * run blocking in a write transaction.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.data.entity.CompagnieShowJoin
import androidx.room.RoomDatabase

class CompanyShowJoinDaoImpl(
    private val database: RoomDatabase
) : CompanyShowJoinDao {
    private val insertAdapter = CompanyShowInsertAdapter()

    override fun insertAll(items: ArrayList<CompagnieShowJoin>) {
        performBlocking(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedCompanies(showId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM compagnies_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND tmdbCompagnieId NOT IN (")
            // Adds one placeholder per kept id, so three ids give NOT IN (?,?,?). Zero ids give
            // NOT IN (), which SQLite treats as matching every company link of the show.
            appendPlaceholders(this, idsToKeep.size)
            append(")")
            append("\n")
            append("\t")
        }
        val action = ArrayIdsMerge(showId, sql, idsToKeep)
        performBlocking(database, false, true, action)
    }
}
