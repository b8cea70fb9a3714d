package app.database.joins

import B2.m_2
import app.data.entity.GenreShowJoin
import t2.c_2

class GenreShowInsertAdapter : m_2<GenreShowJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `genres_join_tvshows` (`tmdbGenreId`,`tmdbShowId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: GenreShowJoin) {
    statement.i(1, entity.tmdbGenreId.toLong())
    statement.i(2, entity.tmdbShowId.toLong())
  }
}
