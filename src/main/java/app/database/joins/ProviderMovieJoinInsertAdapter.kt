package app.database.joins

import B2.m_2
import app.data.entity.ProviderMovieJoin
import t2.c_2

class ProviderMovieJoinInsertAdapter : m_2<ProviderMovieJoin>() {
  /**
   * OR REPLACE lets a later insert overwrite the stored link for a row whose key clashes.
   */
  override fun T(): String =
      "INSERT OR REPLACE INTO `providers_join_movies` (`tmdbProviderId`,`tmdbMovieId`,`link`) VALUES (?,?,?)"

  override fun Q(statement: c_2, entity: ProviderMovieJoin) {
    statement.i(1, entity.tmdbProviderId.toLong())
    statement.i(2, entity.tmdbMovieId.toLong())
    // link is nullable; both branches bind index 3.
    val _tmpLink: String? = entity.link
    if (_tmpLink == null) {
      statement.c(3)
    } else {
      statement.X(3, _tmpLink)
    }
  }
}
