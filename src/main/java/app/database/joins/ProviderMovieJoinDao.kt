/*
 * Contract for provider–movie links: a bulk insert, a per-movie delete given the providers to
 * keep, and a full read.
 */
package app.database.joins

import app.data.entity.ProviderMovieJoin

interface ProviderMovieJoinDao {
    fun insertAll(items: ArrayList<ProviderMovieJoin>)
    fun deleteUnlistedProviders(
        tmdbMovieId: Int,
        validProviderIds: ArrayList<Int>
    )
    fun loadAll(): List<ProviderMovieJoin>
}
