package app.database.joins

import E.u0_2
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.PeopleSeasonJoin
import j2.o_2

class PeopleSeasonJoinDaoImpl(
    private val __db: o_2,
) : PeopleSeasonJoinDao {
    private val __insertAdapterOfPeopleSeasonJoin: PeopleSeasonJoinInsertAdapter =
        PeopleSeasonJoinInsertAdapter()

    /**
     * Each row is written through the adapter's INSERT OR IGNORE, so pairs already stored stay
     * unchanged.
     */
    public override fun insertAll(items: ArrayList<PeopleSeasonJoin>): Unit = N2_2.j(__db,
        false, true) { _connection ->
        __insertAdapterOfPeopleSeasonJoin.insert(_connection, items)
    }

    public override fun deleteUnlisted(seasonId: Int, idsToKeep: ArrayList<Int>): Unit =
        N2_2.j(__db, false, true) { _connection ->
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
                // The loop below binds one value per kept id after the season id, so the
                // parentheses must take exactly idsToKeep.size parameters.
                u0_2.c(idsToKeep.size, this)
                append(")")
                append("\n")
                append("\t")
            }
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.i(_argIndex, seasonId.toLong())
                _argIndex = 2
                for (_item: Int in idsToKeep) {
                    _stmt.i(_argIndex, _item.toLong())
                    _argIndex++
                }
                _stmt.step()
            }
        }
}
