/*
 * Binds keyword–show link rows for Room's insert adapter, keyed on the keywordId column. OR IGNORE
 * skips a row that clashes with an existing unique key instead of failing.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.KeywordShowJoin
import androidx.sqlite.SQLiteStatement

class KeywordShowInsertAdapter : EntityInsertAdapter<KeywordShowJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `keywords_join_tvshows` (`keywordId`,`tmdbShowId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: KeywordShowJoin) {
    statement.bindLong(1, entity.keywordId.toLong())
    statement.bindLong(2, entity.tmdbShowId.toLong())
  }
}
