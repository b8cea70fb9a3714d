package app.database.joins

import B2.m_2
import app.data.entity.KeywordMovieJoin
import t2.c_2

class KeywordMovieInsertAdapter : m_2<KeywordMovieJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `keywords_join_movies` (`keywordId`,`tmdbMovieId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: KeywordMovieJoin) {
    statement.i(1, entity.keywordId.toLong())
    statement.i(2, entity.tmdbMovieId.toLong())
  }
}
