/*
 * Binds a show provider link into INSERT OR REPLACE, so a row that clashes with an existing unique
 * key is replaced and its link updated.
 */
package app.database.joins

import androidx.room.EntityInsertAdapter
import app.data.entity.ProviderShowJoin
import androidx.sqlite.SQLiteStatement

class ProviderShowJoinInsertAdapter : EntityInsertAdapter<ProviderShowJoin>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `providers_join_tvshows` (`tmdbProviderId`,`tmdbShowId`,`link`) VALUES (?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: ProviderShowJoin) {
    statement.bindLong(1, entity.tmdbProviderId.toLong())
    statement.bindLong(2, entity.tmdbShowId.toLong())
    // A null link is stored as SQL NULL.
    val _tmpLink: String? = entity.link
    if (_tmpLink == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLink)
    }
  }
}
