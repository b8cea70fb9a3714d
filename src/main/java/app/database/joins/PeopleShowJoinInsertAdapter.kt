package app.database.joins

import B2.m_2
import app.data.entity.PeopleShowJoin
import t2.c_2

class PeopleShowJoinInsertAdapter : m_2<PeopleShowJoin>() {
  /**
   * OR REPLACE rewrites a row that clashes with a stored key, so character, flags and sortOrder
   * follow the latest insert. The season adapter ignores such rows instead.
   */
  override fun T(): String =
      "INSERT OR REPLACE INTO `peoples_join_tvshows` (`tmdbPeopleId`,`tmdbShowId`,`character`,`isCast`,`isCrew`,`isGuest`,`sortOrder`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Indexes 1 to 7 match the column list in T(); the nullable character is handled at index 3.
   */
  override fun Q(statement: c_2, entity: PeopleShowJoin) {
    statement.i(1, entity.tmdbPeopleId.toLong())
    statement.i(2, entity.tmdbShowId.toLong())
    val _tmpCharacter: String? = entity.character
    if (_tmpCharacter == null) {
      statement.c(3)
    } else {
      statement.X(3, _tmpCharacter)
    }
    val _tmp: Int = if (entity.isCast) 1 else 0
    statement.i(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.isCrew) 1 else 0
    statement.i(5, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isGuest) 1 else 0
    statement.i(6, _tmp_2.toLong())
    statement.i(7, entity.sortOrder.toLong())
  }
}
