/*
 * Implements CastDao for Company rows by running each call through Room's performBlocking with the
 * given database. Both reads pass read-only and in-transaction flags, the insert runs writable
 * inside a transaction, and the untyped results are cast to List<Company>.
 */
package app.database2

import androidx.room.RoomDatabase
import app.data.entity.Company
import app.tvshows.setup.QueryRunner
import app.ui.components.ArgumentConfigLambda
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST")
class CompanyDaoImpl(val database: RoomDatabase) : CastDao {
    /**
     * Exposed as a plain JVM field; insertCast passes this DAO into ListInsertTask along with the
     * list.
     */
    @JvmField val insertAdapter = CompanyInsertAdapter()

    override fun getCastList(): List<Company> = performBlocking(
        database,
        true,
        true,
        ArgumentConfigLambda(7)
    ) as List<Company>

    override fun insertCast(cast: ArrayList<Company>) {
        performBlocking(
            database,
            false,
            true,
            ListInsertTask(0, this, cast)
        )
    }

    override fun getCrewList(): List<Company> = performBlocking(
        database,
        true,
        true,
        QueryRunner(5)
    ) as List<Company>
}
