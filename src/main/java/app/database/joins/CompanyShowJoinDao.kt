/*
 * Contract for company–show links: a bulk insert and a per-show delete that takes the ids to keep.
 */
package app.database.joins

import app.data.entity.CompagnieShowJoin

interface CompanyShowJoinDao {
    fun insertAll(items: ArrayList<CompagnieShowJoin>)
    fun deleteUnlistedCompanies(
        showId: Int,
        idsToKeep: ArrayList<Int>
    )
}
