/*
 * Writes and prunes one episode's rows in peoples_join_tvshowepisodes through Room's statement
 * API. insertAll binds each credit through insertAdapter in a single write transaction.
 * deleteUnlisted sizes a NOT IN statement to the id list and passes it to ArrayIdsReplace.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.data.entity.EpisodeRecord

/** Room-backed JoinDao over peoples_join_tvshowepisodes: a person's credits, written and pruned per title. */
class JoinsDao(
    private val database: RoomDatabase
) : JoinDao<EpisodeRecord> {
    /**
     * The column order in the SQL differs from the constructor's, so bind must follow the
     * placeholders, not the fields.
     */
    val insertAdapter = object : EntityInsertAdapter<EpisodeRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `peoples_join_tvshowepisodes` (`tmdbPeopleId`,`tmdbEpisodeId`,`character`,`isCast`,`isCrew`,`isGuest`,`sortOrder`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EpisodeRecord) {
            statement.bindLong(1, entity.tmdbPeopleId.toLong())
            statement.bindLong(2, entity.tmdbEpisodeId.toLong())
            // A null character becomes SQL NULL, because bindText takes only non-null text.
            if (entity.character == null) statement.bindNull(3) else statement.bindText(3, entity.character)
            // The three flags are stored as 1 or 0.
            statement.bindLong(4, if (entity.isCast) 1L else 0L)
            statement.bindLong(5, if (entity.isCrew) 1L else 0L)
            statement.bindLong(6, if (entity.isGuest) 1L else 0L)
            // sortOrder fills the last placeholder, although it is third in the constructor.
            statement.bindLong(7, entity.sortOrder.toLong())
        }
    }

    override fun insertAll(items: ArrayList<EpisodeRecord>) {
        // One write transaction covers the batch, so a failure leaves none of its rows written.
        performBlocking(database, false, true) { insertAdapter.insert(it, items) }
    }

    /** Deletes the title's credits whose person is not in ids. */
    override fun deleteUnlisted(mainId: Int, ids: ArrayList<Int>) {
        val sql = buildString {
            append("DELETE FROM peoples_join_tvshowepisodes WHERE tmdbEpisodeId = ? AND tmdbPeopleId NOT IN (")
            // Appends one placeholder per id, so two ids give NOT IN (?,?). An empty list yields
            // NOT IN (), which SQLite treats as true, so all of the episode's credits are deleted.
            appendPlaceholders(this, ids.size)
            append(")")
        }
        performBlocking(database, false, true, ArrayIdsReplace(mainId, sql, ids))
    }
}
