/*
 * Stores provider links for movies on a Room database. Insert is an upsert through the replace
 * adapter, the delete keeps only the listed providers of one movie, and loadAll reads the whole
 * table. Writes block in a transaction; loadAll is read-only.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import app.data.entity.ProviderMovieJoin
import androidx.room.RoomDatabase

class ProviderMovieJoinDaoImpl(
        private val __db: RoomDatabase,
) : ProviderMovieJoinDao {
    private val __insertAdapterOfProviderMovieJoin: ProviderMovieJoinInsertAdapter =
        ProviderMovieJoinInsertAdapter()

    public override fun insertAll(items: ArrayList<ProviderMovieJoin>): Unit =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfProviderMovieJoin.insert(_connection, items)
        }

    public override fun deleteUnlistedProviders(tmdbMovieId: Int, validProviderIds: ArrayList<Int>): Unit = performBlocking(__db, false, true) { _connection ->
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
            // Adds one ? per kept provider. An empty list gives NOT IN (), which SQLite treats as
            // true, so every provider of the movie is removed.
            appendPlaceholders(this, validProviderIds.size)
            append(")")
            append("\n")
            append("\t")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // The movie id goes at 1 and the provider ids from 2, so [8, 15] binds 8 at 2 and 15
            // at 3.
            _stmt.bindLong(_argIndex, tmdbMovieId.toLong())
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
    public override fun loadAll(): List<ProviderMovieJoin> = performBlocking(__db, true, false) {
            _connection ->
        val _sql: String = "SELECT * FROM providers_join_movies"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfTmdbProviderId: Int = getColumnIndexOrThrow(_stmt, "tmdbProviderId")
            val _columnIndexOfTmdbMovieId: Int = getColumnIndexOrThrow(_stmt, "tmdbMovieId")
            val _result: MutableList<ProviderMovieJoin> = mutableListOf()
            // Each step advances one row until it returns false, so an empty table yields an empty
            // list.
            while (_stmt.step()) {
                val _item: ProviderMovieJoin
                val _tmpTmdbProviderId: Int
                _tmpTmdbProviderId = _stmt.getLong(_columnIndexOfTmdbProviderId).toInt()
                val _tmpTmdbMovieId: Int
                _tmpTmdbMovieId = _stmt.getLong(_columnIndexOfTmdbMovieId).toInt()
                // The link column is not read here, so every loaded item has a null link whatever
                // is stored.
                _item =
                    ProviderMovieJoin(_tmpTmdbProviderId, _tmpTmdbMovieId, null)
                _result.add(_item)
            }
            _result
        }
    }
}
