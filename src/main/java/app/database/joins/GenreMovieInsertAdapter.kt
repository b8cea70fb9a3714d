/*
 * Binds genre–movie link rows for Room's insert adapter, which prepares the query once and binds
 * each entity in turn. OR IGNORE skips rows that clash with an existing unique key.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.GenreMovieJoin
import androidx.sqlite.SQLiteStatement

class GenreMovieInsertAdapter : EntityInsertAdapter<GenreMovieJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `genres_join_movies` (`tmdbGenreId`,`tmdbMovieId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: GenreMovieJoin) {
    statement.bindLong(1, entity.tmdbGenreId.toLong())
    statement.bindLong(2, entity.tmdbMovieId.toLong())
  }
}
