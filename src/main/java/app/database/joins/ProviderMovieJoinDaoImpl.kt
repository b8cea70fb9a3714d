package app.database.joins

import E.u0_2
import androidx.room.util.getColumnIndexOrThrow
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.ProviderMovieJoin
import j2.o_2
import app.data.entity.ProviderEntity

class ProviderMovieJoinDaoImpl(
        private val __db: o_2,
) : ProviderMovieJoinDao {
    private val __insertAdapterOfProviderMovieJoin: ProviderMovieJoinInsertAdapter =
        ProviderMovieJoinInsertAdapter()

    public override fun insertAll(items: ArrayList<ProviderMovieJoin>): Unit =
        N2_2.j(__db, false, true) { _connection ->
            __insertAdapterOfProviderMovieJoin.insert(_connection, items)
        }

    public override fun deleteUnlistedProviders(tmdbMovieId: Int, validProviderIds: ArrayList<Int>): Unit = N2_2.j(__db, false, true) { _connection ->
        val _sql: String = buildString {
            append("\n")
            append("\t\t")
            append("DELETE FROM providers_join_movies")
            append("\n")
            append("    \t")
            append("WHERE tmdbMovieId = ?")
            append("\n")
            append("    \t")
            append(("AND tmdbProviderId NOT IN ("))
            // The loop binds validProviderIds after the movie id at index 1, so the parentheses
            // must take exactly validProviderIds.size parameters.
            u0_2.c(validProviderIds.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.i(_argIndex, tmdbMovieId.toLong())
            _argIndex = 2
            for (_item: Int in validProviderIds) {
                _stmt.i(_argIndex, _item.toLong())
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * The link column is never read; each row contributes only its two ids.
     */
    public override fun loadAll(): List<ProviderEntity> = N2_2.j(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT * FROM providers_join_movies"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfTmdbProviderId: Int = getColumnIndexOrThrow(_stmt, "tmdbProviderId")
            val _columnIndexOfTmdbMovieId: Int = getColumnIndexOrThrow(_stmt, "tmdbMovieId")
            val _result: MutableList<ProviderEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ProviderEntity
                val _tmpTmdbProviderId: Int
                _tmpTmdbProviderId = _stmt.getLong(_columnIndexOfTmdbProviderId).toInt()
                val _tmpTmdbMovieId: Int
                _tmpTmdbMovieId = _stmt.getLong(_columnIndexOfTmdbMovieId).toInt()
                // Only the provider id and the movie id come from the row. The movie id sits in
                // the seventh argument, while the show variant puts its id in the fifth, so the
                // two calls are not interchangeable.
                _item =
                    ProviderEntity(_tmpTmdbProviderId, "", "", "", 0, "", _tmpTmdbMovieId, 0, 0, null, 1030)
                _result.add(_item)
            }
            _result
        }
    }
}
