/*
 * Keeps the person–season link table in step on a Room database. It does a bulk insert, deletes
 * every link of a season that is not in a keep list, and drops a season's crew rows. All three
 * calls block and run in a write transaction.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import app.data.entity.PeopleSeasonJoin
import androidx.room.RoomDatabase

class PeopleSeasonJoinDaoImpl(
    private val __db: RoomDatabase,
) : PeopleSeasonJoinDao {
    @JvmField val __insertAdapterOfPeopleSeasonJoin: PeopleSeasonJoinInsertAdapter =
        PeopleSeasonJoinInsertAdapter()

    public override fun insertAll(items: ArrayList<PeopleSeasonJoin>): Unit = performBlocking(__db,
        false, true) { _connection ->
        __insertAdapterOfPeopleSeasonJoin.insert(_connection, items)
    }

    public override fun deleteUnlisted(seasonId: Int, idsToKeep: ArrayList<Int>): Unit =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = buildString {
                append("\n")
                append("\t\t")
                append("DELETE FROM peoples_join_tvshowseasons")
                append("\n")
                append("    \t")
                append("WHERE tmdbSeasonId = ?")
                append("\n")
                append("    \t")
                append(("AND tmdbPeopleId NOT IN ("))
                appendPlaceholders(this, idsToKeep.size)
                append(")")
                append("\n")
                append("\t")
            }
            // The season id binds to ?1 and the kept ids bind from ?2 on. For season 3 keeping [7,
            // 12], 3 goes to 1, 7 to 2 and 12 to 3, which matches the placeholder count.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, seasonId.toLong())
                _argIndex = 2
                for (_item: Int in idsToKeep) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                _stmt.step()
            }
        }

    /**
     * Any row with isCrew = 1 is deleted, including a row that is also flagged isCast.
     */
    public override fun deleteCrew(seasonId: Int): Unit = performBlocking(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM peoples_join_tvshowseasons WHERE tmdbSeasonId = ? AND isCrew = 1").use { _stmt ->
            _stmt.bindLong(1, seasonId.toLong())
            _stmt.step()
        }
    }
}
