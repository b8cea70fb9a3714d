/*
 * Reads two lists and saves one batch through the company DAO. getItems returns its cast list,
 * getHistory returns its crew list, and saveItems passes the whole ArrayList to insertCast.
 */
package app.data.repository

import app.api.ItemSource
import app.data.entity.Company
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ItemSource].
 *
 * Delegates to [AppDatabase.companyDao].
 */
class DbSettingsRepositoryImpl(
    val db: AppDatabase
) : ItemSource {

    override fun getItems() = db.companyDao().getCastList()

    override fun saveItems(shows: ArrayList<Company>) {
        db.companyDao().insertCast(shows)
    }

    override fun getHistory() = db.companyDao().getCrewList()
}
