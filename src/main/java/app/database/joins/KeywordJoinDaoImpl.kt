package app.database.joins

import E.u0_2
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.KeywordMovieJoin
import app.data.entity.KeywordShowJoin
import j2.o_2

class KeywordJoinDaoImpl(
    private val database: o_2
) : KeywordJoinDao {
    /**
     * Not private; insertShowKeywords passes this whole DAO to PeopleBatchWriter.
     */
    val showInsertAdapter = KeywordShowInsertAdapter()
    val movieInsertAdapter = KeywordMovieInsertAdapter()

    override fun insertShowKeywords(items: ArrayList<KeywordShowJoin>) {
        // Show keywords go through PeopleBatchWriter, not a direct showInsertAdapter call as used
        // for movies.
        val action = PeopleBatchWriter(this, items)
        N2_2.j(database, false, true, action)
    }

    override fun deleteUnlistedShowKeywords(showId: Int, idsToKeep: ArrayList<Int>) {
        val sql = buildString {
            append("\n\t\tDELETE FROM keywords_join_tvshows\n    \tWHERE tmdbShowId = ?\n    \tAND keywordId NOT IN (")
            u0_2.c(idsToKeep.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? is showId and the rest are idsToKeep in list order.
        val action = ArrayIdsMark(showId, sql, idsToKeep)
        N2_2.j(database, false, true, action)
    }

    override fun insertMovieKeywords(items: ArrayList<KeywordMovieJoin>) {
        N2_2.j(database, false, true) { _connection ->
            movieInsertAdapter.insert(_connection, items)
        }
    }

    override fun deleteUnlistedMovieKeywords(
        movieId: Int,
        idsToKeep: ArrayList<Int>
    ) {
        val sql = buildString {
            append("\n\t\tDELETE FROM keywords_join_movies\n    \tWHERE tmdbMovieId = ?\n    \tAND keywordId NOT IN (")
            u0_2.c(idsToKeep.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        // The first ? is movieId, followed by idsToKeep.size keyword ids in list order.
        val action = ArrayIdsRefresh(movieId, sql, idsToKeep)
        N2_2.j(database, false, true, action)
    }
}
