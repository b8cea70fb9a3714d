/*
 * Maps a person–season link to one INSERT OR IGNORE row. A row that clashes with an existing
 * unique key is skipped, so the stored character, flags and sortOrder stay as they were.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.PeopleSeasonJoin
import androidx.sqlite.SQLiteStatement

class PeopleSeasonJoinInsertAdapter :
    EntityInsertAdapter<PeopleSeasonJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `peoples_join_tvshowseasons` (`tmdbPeopleId`,`tmdbSeasonId`,`character`,`isCast`,`isCrew`,`isGuest`,`sortOrder`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: PeopleSeasonJoin) {
    statement.bindLong(1, entity.tmdbPeopleId.toLong())
    statement.bindLong(2, entity.tmdbSeasonId.toLong())
    // A null character is bound as SQL NULL rather than as text.
    val _tmpCharacter: String? = entity.character
    if (_tmpCharacter == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpCharacter)
    }
    // Booleans are stored as 1 or 0 in integer columns.
    val _tmp: Int = if (entity.isCast) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.isCrew) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isGuest) 1 else 0
    statement.bindLong(6, _tmp_2.toLong())
    statement.bindLong(7, entity.sortOrder.toLong())
  }
}
