/*
 * Declares five blocking operations that read and write lists of ProviderEntity rows.
 */
package app.database2

import app.data.entity.ProviderEntity

/** The providers table. */
interface PeopleSyncDao {
    fun getPendingPeoples(): List<ProviderEntity>
    fun insertPeoples(detailEntities: List<ProviderEntity>)
    fun getFailedPeoples(): List<ProviderEntity>
    fun getDeletedPeoples(): List<ProviderEntity>
    fun deletePeoples(listProviders: List<ProviderEntity>)
}

