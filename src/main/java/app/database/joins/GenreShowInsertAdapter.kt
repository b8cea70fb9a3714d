/*
 * Binds genre–show link rows for Room's insert adapter, which prepares the query once and binds
 * each entity in turn. OR IGNORE skips rows that clash with an existing unique key.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.GenreShowJoin
import androidx.sqlite.SQLiteStatement

class GenreShowInsertAdapter : EntityInsertAdapter<GenreShowJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `genres_join_tvshows` (`tmdbGenreId`,`tmdbShowId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: GenreShowJoin) {
    statement.bindLong(1, entity.tmdbGenreId.toLong())
    statement.bindLong(2, entity.tmdbShowId.toLong())
  }
}
