package app.database.joins

import E.u0_2
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.CompagnieMovieJoin
import j2.o_2

class CompanyMovieJoinDaoImpl(
    private val database: o_2
) : CompanyMovieJoinDao {
    private val insertAdapter = CompanyMovieInsertAdapter()

    override fun insertAll(items: ArrayList<CompagnieMovieJoin>) {
        N2_2.j(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedCompanies(movieId: Int, ids: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM compagnies_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND tmdbCompagnieId NOT IN (")
            u0_2.c(ids.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? in sql is the movie id and the rest are the ids in list order, so the action
        // must bind them in that order.
        val action = DeleteDataBinding(movieId, sql, ids)
        N2_2.j(database, false, true, action)
    }
}
