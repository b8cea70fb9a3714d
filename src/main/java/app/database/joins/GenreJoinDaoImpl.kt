package app.database.joins

import E.u0_2
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.GenreMovieJoin
import app.data.entity.GenreShowJoin
import j2.o_2

class GenreJoinDaoImpl(
    private val database: o_2
) : GenreJoinDao {
    private val showInsertAdapter = GenreShowInsertAdapter()
    private val movieInsertAdapter = GenreMovieInsertAdapter()

    override fun insertShowGenres(items: ArrayList<GenreShowJoin>) {
        N2_2.j(database, false, true) { _connection ->
            showInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedShowGenres(showId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM genres_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND tmdbGenreId NOT IN (")
            u0_2.c(idsToKeep.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? is showId and the rest are idsToKeep in list order. The movie prune below
        // uses the same SQL shape but a different action class.
        val action = ArrayIdsSync(showId, sql, idsToKeep)
        N2_2.j(database, false, true, action)
    }

    override fun insertMovieGenres(items: ArrayList<GenreMovieJoin>) {
        N2_2.j(database, false, true) { _connection ->
            movieInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedMovieGenres(movieId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM genres_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND tmdbGenreId NOT IN (")
            u0_2.c(idsToKeep.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? is movieId, followed by idsToKeep.size genre ids in list order.
        val action = ArrayIdsPrune(movieId, sql, idsToKeep)
        N2_2.j(database, false, true, action)
    }
}
