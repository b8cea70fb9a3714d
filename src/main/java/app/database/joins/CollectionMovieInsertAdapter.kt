/*
 * Gives Room's insert adapter the SQL and the per-row binding for collection–movie link rows. OR
 * IGNORE turns a row that clashes with an existing unique key into a silent skip instead of an
 * error.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.CollectionMovieJoin
import androidx.sqlite.SQLiteStatement

class CollectionMovieInsertAdapter : EntityInsertAdapter<CollectionMovieJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `collections_join_movies` (`tmdbCollectionId`,`tmdbMovieId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: CollectionMovieJoin) {
    statement.bindLong(1, entity.tmdbCollectionId.toLong())
    statement.bindLong(2, entity.tmdbMovieId.toLong())
  }
}
