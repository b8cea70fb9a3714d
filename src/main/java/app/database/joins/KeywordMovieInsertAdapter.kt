/*
 * Binds keyword–movie link rows for Room's insert adapter, keyed on the keywordId column. OR
 * IGNORE skips a row that clashes with an existing unique key instead of failing.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.KeywordMovieJoin
import androidx.sqlite.SQLiteStatement

class KeywordMovieInsertAdapter : EntityInsertAdapter<KeywordMovieJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `keywords_join_movies` (`keywordId`,`tmdbMovieId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: KeywordMovieJoin) {
    statement.bindLong(1, entity.keywordId.toLong())
    statement.bindLong(2, entity.tmdbMovieId.toLong())
  }
}
