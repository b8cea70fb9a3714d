/*
 * Gives Room's insert adapter the SQL and the per-row binding for company–movie link rows. OR
 * IGNORE skips any row that clashes with an existing unique key instead of failing the batch.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.CompagnieMovieJoin
import androidx.sqlite.SQLiteStatement

class CompanyMovieInsertAdapter : EntityInsertAdapter<CompagnieMovieJoin>() {
  override fun createQuery(): String =
      "INSERT OR IGNORE INTO `compagnies_join_movies` (`tmdbCompagnieId`,`tmdbMovieId`) VALUES (?,?)"

  override fun bind(statement: SQLiteStatement, entity: CompagnieMovieJoin) {
    statement.bindLong(1, entity.tmdbCompagnieId.toLong())
    statement.bindLong(2, entity.tmdbMovieId.toLong())
  }
}
