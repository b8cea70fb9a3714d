package app.database.joins

import E.u0_2
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.CompagnieShowJoin
import j2.o_2

class CompanyShowJoinDaoImpl(
    private val database: o_2
) : CompanyShowJoinDao {
    private val insertAdapter = CompanyShowInsertAdapter()

    override fun insertAll(items: ArrayList<CompagnieShowJoin>) {
        N2_2.j(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedCompanies(showId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM compagnies_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND tmdbCompagnieId NOT IN (")
            u0_2.c(idsToKeep.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? in sql is showId, followed by idsToKeep.size company ids in list order, so
        // the action must bind them the same way.
        val action = ArrayIdsMerge(showId, sql, idsToKeep)
        N2_2.j(database, false, true, action)
    }
}
