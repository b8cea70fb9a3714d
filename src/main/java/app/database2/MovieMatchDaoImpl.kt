/*
 * Stores and reads movie-match answers through Room. Inserts go through a prepared INSERT OR
 * REPLACE adapter inside a suspending write transaction. The dated lookup hands the
 * MovieMatchQuery lambda to performBlocking as a read-only call outside a transaction.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.MovieMatchEntity

/** Room-backed MovieMatchDao. A null movieMatchId lets SQLite assign the id. */
class MovieMatchDaoImpl(private val database: RoomDatabase) : MovieMatchDao {
    private val movieMatchInsertAdapter = object : EntityInsertAdapter<MovieMatchEntity>() {
        // OR REPLACE makes an entity whose movieMatchId already exists overwrite that row instead
        // of failing on the key.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `moviematch` (`movieMatchId`,`tmdbMovieId`,`date`,`state`) VALUES (?,?,?,?)"

        // Bind positions 1 to 4 follow the column order in createQuery, and date and state are
        // stored as integers.
        override fun bind(statement: SQLiteStatement, entity: MovieMatchEntity) {
            val id = entity.movieMatchId
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
            statement.bindLong(2, entity.tmdbMovieId.toLong())
            statement.bindLong(3, entity.date)
            statement.bindLong(4, entity.state.toLong())
        }
    }

    override suspend fun insertMovieMatch(movieMatch: MovieMatchEntity) {
        // The flags mean not read-only and in a transaction, so a failing insert leaves the table
        // unchanged.
        performSuspending(database, false, true) { movieMatchInsertAdapter.insert(it, movieMatch) }
    }

    /** Matches dated after [date] (MovieMatchQuery variant 0). */
    override fun getMovieMatchesAfter(date: Long): List<MovieMatchEntity> =
        performBlocking(database, true, false, MovieMatchQuery(0, date) as (SQLiteConnection) -> List<MovieMatchEntity>)
}
