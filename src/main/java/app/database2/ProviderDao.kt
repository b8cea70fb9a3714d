package app.database2

import app.ui.components.DatabaseAction
import adapter.StatementAdapter
import browse.BatchListLambda
import androidx.room.util.performBlocking
import database.LocalDatabase
import app.data.entity.ProviderEntity
import query.ProviderSelectQuery
import app.tvshow.details.TopProviderQuery
import app.tvshow.details.ProviderQuery
import sqlite.DbStatement

/**
 * Keeps providers keyed by tmdbProviderId.
 */
class ProviderDao(val __db: LocalDatabase) : PeopleSyncDao {
    val __insertionAdapterOfProviderEntity = ProviderInsertAdapter()
    val __updateAdapterOfProviderEntity = ProviderUpdateAdapter()

    override fun getPendingPeoples(): List<ProviderEntity> {
        return performBlocking(this.__db, true, true, ProviderQuery(4)) as List<ProviderEntity>
    }

    override fun insertPeoples(detailEntities: List<ProviderEntity>) {
        performBlocking(this.__db, false, true, DatabaseAction(1, this, detailEntities))
    }

    override fun getFailedPeoples(): List<ProviderEntity> {
        return performBlocking(this.__db, true, true, TopProviderQuery(2)) as List<ProviderEntity>
    }

    override fun getDeletedPeoples(): List<ProviderEntity> {
        return performBlocking(this.__db, true, false, ProviderSelectQuery(4)) as List<ProviderEntity>
    }

    override fun deletePeoples(listProviders: List<ProviderEntity>) {
        performBlocking(this.__db, false, true, BatchListLambda(3, this, listProviders))
    }

    class ProviderInsertAdapter : StatementAdapter<ProviderEntity>() {
        override fun createQuery(): String {
            // OR IGNORE keeps the stored name and logoUrl when a provider with the same key
            // already exists. The incoming row is dropped without an error, unlike the OR REPLACE
            // used for custom lists.
            return "INSERT OR IGNORE INTO `providers` (`tmdbProviderId`,`name`,`logoUrl`) VALUES (?,?,?)"
        }

        override fun bind(statement: DbStatement, entity: ProviderEntity) {
            statement.bindLong(1, entity.tmdbProviderId)
            statement.bindText(2, entity.name)
            val logoUrl = entity.logoUrl
            if (logoUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, logoUrl)
            }
        }
    }

    class ProviderUpdateAdapter : StatementAdapter<ProviderEntity>() {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `providers` SET `tmdbProviderId` = ?,`name` = ?,`logoUrl` = ? WHERE `tmdbProviderId` = ?"
        }

        override fun bind(statement: DbStatement, entity: ProviderEntity) {
            // The id is read once and bound both as the new value and as the WHERE key, so an
            // update never changes the key.
            val tmdbProviderId = entity.tmdbProviderId
            statement.bindLong(1, tmdbProviderId)
            statement.bindText(2, entity.name)
            val logoUrl = entity.logoUrl
            if (logoUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, logoUrl)
            }
            statement.bindLong(4, tmdbProviderId)
        }
    }
}
