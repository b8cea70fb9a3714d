package app.database.joins

import B2.m_2
import app.data.entity.GenreMovieJoin
import t2.c_2

class GenreMovieInsertAdapter : m_2<GenreMovieJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `genres_join_movies` (`tmdbGenreId`,`tmdbMovieId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: GenreMovieJoin) {
    statement.i(1, entity.tmdbGenreId.toLong())
    statement.i(2, entity.tmdbMovieId.toLong())
  }
}
