/*
 * Contract for company–movie links: a bulk insert and a per-movie delete that takes a list of ids.
 */
package app.database.joins

import app.data.entity.CompagnieMovieJoin

interface CompanyMovieJoinDao {
    fun insertAll(items: ArrayList<CompagnieMovieJoin>)
    fun deleteUnlistedCompanies(
        movieId: Int,
        ids: ArrayList<Int>
    )
}
