/*
 * Binds company–show link rows for Room's insert adapter. OR IGNORE means a row that clashes with
 * an existing unique key is skipped rather than raising an error.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.CompagnieShowJoin
import androidx.sqlite.SQLiteStatement

class CompanyShowInsertAdapter : EntityInsertAdapter<CompagnieShowJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `compagnies_join_tvshows` (`tmdbCompagnieId`,`tmdbShowId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: CompagnieShowJoin) {
    statement.bindLong(1, entity.tmdbCompagnieId.toLong())
    statement.bindLong(2, entity.tmdbShowId.toLong())
  }
}
