package app.database.joins

import B2.m_2
import app.data.entity.CompagnieShowJoin
import t2.c_2

class CompanyShowInsertAdapter : m_2<CompagnieShowJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `compagnies_join_tvshows` (`tmdbCompagnieId`,`tmdbShowId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: CompagnieShowJoin) {
    statement.i(1, entity.tmdbCompagnieId.toLong())
    statement.i(2, entity.tmdbShowId.toLong())
  }
}
