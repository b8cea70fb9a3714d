/*
 * Contract for provider–show links: a bulk insert, a per-show delete given the providers to keep,
 * and a full read.
 */
package app.database.joins

import app.data.entity.ProviderShowJoin

interface ProviderShowJoinDao {
    fun insertAll(items: ArrayList<ProviderShowJoin>)
    fun deleteUnlistedProviders(
        tmdbShowId: Int,
        validProviderIds: ArrayList<Int>
    )
    fun loadAll(): List<ProviderShowJoin>
}
