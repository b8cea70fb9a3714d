package app.database.joins

import B2.m_2
import app.data.entity.CollectionMovieJoin
import t2.c_2

class CollectionMovieInsertAdapter : m_2<CollectionMovieJoin>() {
  /**
   * OR IGNORE skips a pair that clashes with a stored key instead of failing the insert.
   */
  override fun T(): String =
      "INSERT OR IGNORE INTO `collections_join_movies` (`tmdbCollectionId`,`tmdbMovieId`) VALUES (?,?)"

  override fun Q(statement: c_2, entity: CollectionMovieJoin) {
    statement.i(1, entity.tmdbCollectionId.toLong())
    statement.i(2, entity.tmdbMovieId.toLong())
  }
}
