package app.database.joins

import B2.m_2
import app.data.entity.CompagnieMovieJoin
import t2.c_2

class CompanyMovieInsertAdapter : m_2<CompagnieMovieJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `compagnies_join_movies` (`tmdbCompagnieId`,`tmdbMovieId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: CompagnieMovieJoin) {
    statement.i(1, entity.tmdbCompagnieId.toLong())
    statement.i(2, entity.tmdbMovieId.toLong())
  }
}
