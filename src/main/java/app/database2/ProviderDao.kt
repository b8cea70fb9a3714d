/*
 * Reads and writes streaming providers in the providers table. Every read goes through providers,
 * which maps rows to ProviderEntity by column name. The reads differ only in their SQL: all rows,
 * rows ranked by the number of distinct shows linked to them, or rows ranked by the number of
 * distinct watched movies. Inserts skip rows that conflict with a stored one, while updates
 * rewrite a row matched by tmdbProviderId.
 */
package app.database2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.room.RoomDatabase
import app.data.entity.ProviderEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ProviderDao(val __db: RoomDatabase) : PeopleSyncDao {
    val __insertionAdapterOfProviderEntity = ProviderInsertAdapter()
    val __updateAdapterOfProviderEntity = ProviderUpdateAdapter()

    override fun getPendingPeoples(): List<ProviderEntity> {
        // Read-only inside a transaction. Returns providers in table order, with no ranking.
        return performBlocking(this.__db, true, true) { providers(it, "SELECT * FROM providers") } // ProviderQuery kind 4
    }

    override fun insertPeoples(detailEntities: List<ProviderEntity>) {
        // All providers are inserted in one transaction. Under INSERT OR IGNORE, a conflicting row
        // keeps its stored name and logo.
        performBlocking(this.__db, false, true) { __insertionAdapterOfProviderEntity.insert(it, detailEntities) } // new providers: setActive
    }

    override fun getFailedPeoples(): List<ProviderEntity> {
        // Ranked by show count, highest first. Providers linked to no stored show are absent.
        return performBlocking(this.__db, true, true) { providers(it, TOP_SHOW_PROVIDERS) } // TopProviderQuery's query
    }

    override fun getDeletedPeoples(): List<ProviderEntity> {
        // Runs read-only and without a transaction, unlike the other two reads.
        return performBlocking(this.__db, true, false) { providers(it, TOP_MOVIE_PROVIDERS) } // SQL of app/release/text/DatabaseReader.java
    }

    override fun deletePeoples(listProviders: List<ProviderEntity>) {
        // No row is deleted here. Each matched provider row is rewritten with the entity's name
        // and logo, all in one transaction.
        performBlocking(this.__db, false, true) { __updateAdapterOfProviderEntity.handleMultiple(it, listProviders) } // stored providers: setDeleted
    }

    class ProviderInsertAdapter : EntityInsertAdapter<ProviderEntity>() {
        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `providers` (`tmdbProviderId`,`name`,`logoUrl`) VALUES (?,?,?)"
        }

        override fun bind(statement: SQLiteStatement, entity: ProviderEntity) {
            statement.bindLong(1, entity.tmdbProviderId.toLong())
            statement.bindText(2, entity.name)
            val logoUrl = entity.logoUrl
            if (logoUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, logoUrl)
            }
        }
    }

    class ProviderUpdateAdapter : EntityDeleteOrUpdateAdapter<ProviderEntity>() {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `providers` SET `tmdbProviderId` = ?,`name` = ?,`logoUrl` = ? WHERE `tmdbProviderId` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: ProviderEntity) {
            val tmdbProviderId = entity.tmdbProviderId
            statement.bindLong(1, tmdbProviderId.toLong())
            statement.bindText(2, entity.name)
            val logoUrl = entity.logoUrl
            if (logoUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, logoUrl)
            }
            // Parameter 4 repeats the id for the WHERE, so the SET never moves a row to a
            // different key.
            statement.bindLong(4, tmdbProviderId.toLong())
        }
    }

    private fun providers(connection: SQLiteConnection, sql: String): List<ProviderEntity> =
        connection.prepare(sql).use { st ->
            val result = mutableListOf<ProviderEntity>()
            while (st.step()) {
                // Indexes are resolved by name on every row, which works for both the provider.*
                // queries and SELECT *.
                val logo = getColumnIndexOrThrow(st, "logoUrl")
                result.add(ProviderEntity(st.getText(getColumnIndexOrThrow(st, "name")), st.getLong(getColumnIndexOrThrow(st, "tmdbProviderId")).toInt(), if (st.isNull(logo)) null else st.getText(logo)))
            }
            result
        }

    companion object {
        /**
         * Inner joins drop providers whose links point to no stored show, and COUNT(DISTINCT)
         * counts a show once even if it is linked twice. For example, with provider 8 linked to
         * shows 1 and 2 and provider 9 linked to show 1, provider 8 (count 2) comes before
         * provider 9 (count 1).
         */
        const val TOP_SHOW_PROVIDERS = "\n        SELECT provider.*\n        FROM providers AS provider\n        JOIN (\n            SELECT show_provider.tmdbProviderId, COUNT(DISTINCT show.tmdbShowId) AS showCount\n            FROM providers_join_tvshows show_provider\n            JOIN tvshows show ON show_provider.tmdbShowId = show.tmdbShowId\n            GROUP BY show_provider.tmdbProviderId\n        ) top_providers ON provider.tmdbProviderId = top_providers.tmdbProviderId\n        ORDER BY top_providers.showCount DESC\n    "
        /**
         * Only movies with at least one moviewatch row are counted, each once however many watches
         * it has. The outer ORDER BY sets the order returned.
         */
        const val TOP_MOVIE_PROVIDERS = "\n        SELECT provider.*\n        FROM providers AS provider\n        JOIN (\n            SELECT movie_provider.tmdbProviderId, COUNT(DISTINCT movie.tmdbMovieId) AS watchedMovies\n            FROM providers_join_movies movie_provider\n            JOIN movies movie ON movie_provider.tmdbMovieId = movie.tmdbMovieId\n            JOIN moviewatch movie_watch ON movie.tmdbMovieId = movie_watch.movieId\n            GROUP BY movie_provider.tmdbProviderId\n            ORDER BY COUNT(DISTINCT movie.tmdbMovieId) DESC\n        ) top_providers ON provider.tmdbProviderId = top_providers.tmdbProviderId\n        ORDER BY top_providers.watchedMovies DESC\n    "
    }
}
