package app.database.joins

import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.CollectionMovieJoin
import j2.o_2

class CollectionMovieJoinDaoImpl(
    private val database: o_2
) : CollectionMovieJoinDao {
    private val insertAdapter = CollectionMovieInsertAdapter()

    override fun insertAll(items: ArrayList<CollectionMovieJoin>) {
        N2_2.j(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override fun deleteForMovie(movieId: Int) {
        // Building and binding the statement happen inside DeleteCollectionMoviesStatement; only
        // movieId is passed to it.
        val action = DeleteCollectionMoviesStatement(movieId)
        N2_2.j(database, false, true, action)
    }
}
