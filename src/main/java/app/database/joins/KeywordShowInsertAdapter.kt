package app.database.joins

import B2.m_2
import app.data.entity.KeywordShowJoin
import t2.c_2

class KeywordShowInsertAdapter : m_2<KeywordShowJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `keywords_join_tvshows` (`keywordId`,`tmdbShowId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: KeywordShowJoin) {
    statement.i(1, entity.keywordId.toLong())
    statement.i(2, entity.tmdbShowId.toLong())
  }
}
