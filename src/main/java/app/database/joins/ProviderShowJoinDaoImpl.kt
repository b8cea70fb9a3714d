/*
 * Stores provider links for shows on a Room database. Insert is an upsert through the replace
 * adapter, the delete keeps only the listed providers of one show, and loadAll reads the whole
 * table. Writes block in a transaction; loadAll is read-only.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import app.data.entity.ProviderShowJoin
import androidx.room.RoomDatabase

class ProviderShowJoinDaoImpl(
    private val __db: RoomDatabase,
) : ProviderShowJoinDao {
    private val __insertAdapterOfProviderShowJoin: ProviderShowJoinInsertAdapter =
        ProviderShowJoinInsertAdapter()

    public override fun insertAll(items: ArrayList<ProviderShowJoin>): Unit =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfProviderShowJoin.insert(_connection, items)
        }

    public override fun deleteUnlistedProviders(
        tmdbShowId: Int,
        validProviderIds: ArrayList<Int>,
    ): Unit = performBlocking(__db, false, true) { _connection ->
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
            // Adds one ? per kept provider. An empty list gives NOT IN (), which SQLite treats as
            // true, so every provider of the show is removed.
            appendPlaceholders(this, validProviderIds.size)
            append(")")
            append("\n")
            append("\t")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // The show id goes at 1 and the provider ids from 2, so [8, 15] binds 8 at 2 and 15 at
            // 3.
            _stmt.bindLong(_argIndex, tmdbShowId.toLong())
            _argIndex = 2
            for (_item: Int in validProviderIds) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * Runs with isReadOnly true and no transaction; the caller blocks until every row is read.
     */
    public override fun loadAll(): List<ProviderShowJoin> = performBlocking(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT * FROM providers_join_tvshows"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfTmdbProviderId: Int = getColumnIndexOrThrow(_stmt, "tmdbProviderId")
            val _columnIndexOfTmdbShowId: Int = getColumnIndexOrThrow(_stmt, "tmdbShowId")
            val _result: MutableList<ProviderShowJoin> = mutableListOf()
            // Each step advances one row until it returns false, so an empty table yields an empty
            // list.
            while (_stmt.step()) {
                val _item: ProviderShowJoin
                val _tmpTmdbProviderId: Int
                _tmpTmdbProviderId = _stmt.getLong(_columnIndexOfTmdbProviderId).toInt()
                val _tmpTmdbShowId: Int
                _tmpTmdbShowId = _stmt.getLong(_columnIndexOfTmdbShowId).toInt()
                // The link column is not read here, so every loaded item has a null link whatever
                // is stored.
                _item =
                    ProviderShowJoin(_tmpTmdbProviderId, _tmpTmdbShowId, null)
                _result.add(_item)
            }
            _result
        }
    }
}
