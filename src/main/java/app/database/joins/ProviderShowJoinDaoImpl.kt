package app.database.joins

import E.u0_2
import androidx.room.util.getColumnIndexOrThrow
import com.google.android.gms.internal.measurement.N2_2
import app.data.entity.ProviderShowJoin
import j2.o_2
import app.data.entity.ProviderEntity

class ProviderShowJoinDaoImpl(
    private val __db: o_2,
) : ProviderShowJoinDao {
    private val __insertAdapterOfProviderShowJoin: ProviderShowJoinInsertAdapter =
        ProviderShowJoinInsertAdapter()

    public override fun insertAll(items: ArrayList<ProviderShowJoin>): Unit =
        N2_2.j(__db, false, true) { _connection ->
            __insertAdapterOfProviderShowJoin.insert(_connection, items)
        }

    public override fun deleteUnlistedProviders(
        tmdbShowId: Int,
        validProviderIds: ArrayList<Int>,
    ): Unit = N2_2.j(__db, false, true) { _connection ->
        val _sql: String = buildString {
            append("\n")
            append("\t\t")
            append("DELETE FROM providers_join_tvshows")
            append("\n")
            append("    \t")
            append("WHERE tmdbShowId = ?")
            append("\n")
            append("    \t")
            append(("AND tmdbProviderId NOT IN ("))
            // The loop binds validProviderIds after the show id at index 1, so the parentheses
            // must take exactly validProviderIds.size parameters.
            u0_2.c(validProviderIds.size, this)
            append(")")
            append("\n")
            append("\t")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.i(_argIndex, tmdbShowId.toLong())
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
        val _sql: String = "SELECT * FROM providers_join_tvshows"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfTmdbProviderId: Int = getColumnIndexOrThrow(_stmt, "tmdbProviderId")
            val _columnIndexOfTmdbShowId: Int = getColumnIndexOrThrow(_stmt, "tmdbShowId")
            val _result: MutableList<ProviderEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ProviderEntity
                val _tmpTmdbProviderId: Int
                _tmpTmdbProviderId = _stmt.getLong(_columnIndexOfTmdbProviderId).toInt()
                val _tmpTmdbShowId: Int
                _tmpTmdbShowId = _stmt.getLong(_columnIndexOfTmdbShowId).toInt()
                // Only the provider id and the show id come from the row. The show id sits in the
                // fifth argument, while the movie variant puts its id in the seventh.
                _item =
                    ProviderEntity(_tmpTmdbProviderId, "", "", "", _tmpTmdbShowId, "", 0, 0, 0, null, 1032)
                _result.add(_item)
            }
            _result
        }
    }
}
