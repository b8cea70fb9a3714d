/*
 * Reads and writes person–show link rows on a Room database. Inserts are upserts through the
 * replace adapter. Two deletes prune links from either side: by show, removing people not in a
 * list, or by person, removing shows not in a list. Both build a NOT IN clause sized to the list
 * and bind the ids in order. The single read fetches one pair's row and maps it back to
 * PeopleShowJoin. Writes block in a transaction; the read is read-only and runs outside one.
 */
package app.database.joins

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import app.data.entity.PeopleShowJoin
import androidx.room.RoomDatabase

class PeopleShowJoinDaoImpl(
    private val __db: RoomDatabase,
) : PeopleShowJoinDao {
    private val __insertAdapterOfPeopleShowJoin: PeopleShowJoinInsertAdapter =
        PeopleShowJoinInsertAdapter()

    public override fun deleteUnlistedPeople(tmdbShowId: Int, validPeopleIds: ArrayList<Int>):
            Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = buildString {
            append("\n")
            append("\t\t")
            append("DELETE FROM peoples_join_tvshows")
            append("\n")
            append("    \t")
            append("WHERE tmdbShowId = ?")
            append("\n")
            append("    \t")
            append(("AND tmdbPeopleId NOT IN ("))
            // An empty validPeopleIds gives NOT IN (), which SQLite treats as true, so every
            // person link of the show is deleted.
            appendPlaceholders(this, validPeopleIds.size)
            append(")")
            append("\n")
            append("\t")
        }
        // use closes the statement even if binding or stepping throws.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // The show id fills ?1 and the people ids fill ?2 onward, so [4, 8] binds 4 at 2 and 8
            // at 3.
            _stmt.bindLong(_argIndex, tmdbShowId.toLong())
            _argIndex = 2
            for (_item: Int in validPeopleIds) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            // A single step runs the DELETE; it returns no rows to read.
            _stmt.step()
        }
    }

    public override fun insertAll(peopleList: List<PeopleShowJoin>): Unit =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfPeopleShowJoin.insert(_connection, peopleList)
        }

    /**
     * The mirror of deleteUnlistedPeople, seen from the person side: it removes the person's links
     * to shows outside listValidShows, and all of them when the list is empty.
     */
    public override fun deleteUnlistedShows(
        personId: Int,
        listValidShows: List<Int>,
    ): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = buildString {
            append("\n")
            append("\t\t")
            append("DELETE FROM peoples_join_tvshows")
            append("\n")
            append("    \t")
            append("WHERE tmdbPeopleId = ?")
            append("\n")
            append("    \t")
            append("AND tmdbShowId NOT IN (")
            appendPlaceholders(this, listValidShows.size)
            append(")")
            append("\n")
            append("\t")
        }
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, personId.toLong())
            _argIndex = 2
            for (_item: Int in listValidShows) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            _stmt.step()
        }
    }

    /**
     * Null when no row matches the pair. If several rows match, LIMIT
     * 1 keeps only one.
     */
    public override fun getPersonShow(
        tmdbShowId: Int,
        tmdbPeopleId: Int,
    ): PeopleShowJoin? = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM peoples_join_tvshows WHERE tmdbShowId = ? AND tmdbPeopleId =  ? LIMIT 1"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // The first ? takes the show id and the second takes the people id, in that order.
            _stmt.bindLong(_argIndex, tmdbShowId.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, tmdbPeopleId.toLong())
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter; a missing column throws.
            val _columnIndexOfTmdbPeopleId: Int = getColumnIndexOrThrow(_stmt, "tmdbPeopleId")
            val _columnIndexOfTmdbShowId: Int = getColumnIndexOrThrow(_stmt, "tmdbShowId")
            val _columnIndexOfCharacter: Int = getColumnIndexOrThrow(_stmt, "character")
            val _columnIndexOfIsCast: Int = getColumnIndexOrThrow(_stmt, "isCast")
            val _columnIndexOfIsCrew: Int = getColumnIndexOrThrow(_stmt, "isCrew")
            val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "isGuest")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _result: PeopleShowJoin?
            if (_stmt.step()) {
                val _tmpTmdbPeopleId: Int
                _tmpTmdbPeopleId = _stmt.getLong(_columnIndexOfTmdbPeopleId).toInt()
                val _tmpTmdbShowId: Int
                _tmpTmdbShowId = _stmt.getLong(_columnIndexOfTmdbShowId).toInt()
                val _tmpCharacter: String?
                if (_stmt.isNull(_columnIndexOfCharacter)) {
                    _tmpCharacter = null
                } else {
                    _tmpCharacter = _stmt.getText(_columnIndexOfCharacter)
                }
                val _tmpIsCast: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsCast).toInt()
                // Any nonzero integer reads as true, so a stored 2 gives isCast true.
                _tmpIsCast = _tmp != 0
                val _tmpIsCrew: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsCrew).toInt()
                _tmpIsCrew = _tmp_1 != 0
                val _tmpIsGuest: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
                _tmpIsGuest = _tmp_2 != 0
                val _tmpSortOrder: Int
                _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                // The arguments are positional: sortOrder goes third, ahead of character and the
                // flags, unlike its last place in the insert column list.
                _result = PeopleShowJoin(_tmpTmdbPeopleId,_tmpTmdbShowId, _tmpSortOrder, _tmpCharacter, _tmpIsCast,
                    _tmpIsCrew, _tmpIsGuest)
            } else {
                // No row: the person is not linked to the show yet.
                _result = null
            }
            // The value of the use block becomes the return value of performBlocking.
            _result
        }
    }
}
