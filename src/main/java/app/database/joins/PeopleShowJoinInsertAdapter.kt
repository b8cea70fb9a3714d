/*
 * Maps a person–show link to one INSERT OR REPLACE row. A row that clashes with an existing unique
 * key is removed and rewritten, which refreshes character, flags and sortOrder. The season adapter
 * uses OR IGNORE and keeps the old values instead.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.PeopleShowJoin
import androidx.sqlite.SQLiteStatement

class PeopleShowJoinInsertAdapter : EntityInsertAdapter<PeopleShowJoin>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `peoples_join_tvshows` (`tmdbPeopleId`,`tmdbShowId`,`character`,`isCast`,`isCrew`,`isGuest`,`sortOrder`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: PeopleShowJoin) {
    statement.bindLong(1, entity.tmdbPeopleId.toLong())
    statement.bindLong(2, entity.tmdbShowId.toLong())
    val _tmpCharacter: String? = entity.character
    if (_tmpCharacter == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpCharacter)
    }
    // true becomes 1 and false becomes 0 for the integer flag columns.
    val _tmp: Int = if (entity.isCast) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.isCrew) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isGuest) 1 else 0
    statement.bindLong(6, _tmp_2.toLong())
    statement.bindLong(7, entity.sortOrder.toLong())
  }
}
