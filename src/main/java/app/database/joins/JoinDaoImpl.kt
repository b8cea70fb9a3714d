/*
 * Writes and prunes one movie's rows in peoples_join_movies through Room's statement API.
 * insertAll binds each credit through insertAdapter inside a single write transaction.
 * deleteUnlisted builds a NOT IN statement sized to the id list and passes it to ArrayIdsInsert.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.data.entity.MovieCastEntity

/** Room-backed JoinDao over peoples_join_movies: a person's credits, written and pruned per title. */
class JoinDaoImpl(
    private val database: RoomDatabase
) : JoinDao<MovieCastEntity> {
    /**
     * The SQL lists its columns in a different order from the constructor, so bind follows the
     * placeholder order, not the field order.
     */
    val insertAdapter = object : EntityInsertAdapter<MovieCastEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `peoples_join_movies` (`tmdbPeopleId`,`tmdbMovieId`,`character`,`isCast`,`isCrew`,`isGuest`,`sortOrder`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MovieCastEntity) {
            statement.bindLong(1, entity.tmdbPeopleId.toLong())
            statement.bindLong(2, entity.tmdbMovieId.toLong())
            // A null character is bound as SQL NULL, because bindText takes only non-null text.
            if (entity.character == null) statement.bindNull(3) else statement.bindText(3, entity.character)
            // Booleans are stored as 1 or 0.
            statement.bindLong(4, if (entity.isCast) 1L else 0L)
            statement.bindLong(5, if (entity.isCrew) 1L else 0L)
            statement.bindLong(6, if (entity.isGuest) 1L else 0L)
            // sortOrder is the seventh placeholder: it comes last in the SQL, though third in the
            // constructor.
            statement.bindLong(7, entity.sortOrder.toLong())
        }
    }

    override fun insertAll(items: ArrayList<MovieCastEntity>) {
        // The whole batch runs in one write transaction, so an exception rolls back every row of
        // it.
        performBlocking(database, false, true) { insertAdapter.insert(it, items) }
    }

    /** Deletes the title's credits whose person is not in ids. */
    override fun deleteUnlisted(mainId: Int, ids: ArrayList<Int>) {
        val sql = buildString {
            append("DELETE FROM peoples_join_movies WHERE tmdbMovieId = ? AND tmdbPeopleId NOT IN (")
            // Appends one placeholder per id, so three ids give NOT IN (?,?,?). An empty list
            // gives NOT IN (), which SQLite treats as true, so every credit of the movie is
            // deleted.
            appendPlaceholders(this, ids.size)
            append(")")
        }
        performBlocking(database, false, true, ArrayIdsInsert(mainId, sql, ids))
    }
}
