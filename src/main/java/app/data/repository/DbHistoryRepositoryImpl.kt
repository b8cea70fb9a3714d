/*
 * Reads and writes provider rows for three groups through providerDao. The getter names differ
 * from the queries they run: getActive returns pending rows and getArchived returns failed rows.
 */
package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.ReviewGroups
import app.data.entity.ProviderEntity

/**
 * Each member passes straight through to providerDao, and lists are forwarded as given.
 */
class DbHistoryRepositoryImpl(val db: AppDatabase) : ReviewGroups {

    override fun getActive() = db.providerDao().getPendingPeoples()

    override fun getArchived() = db.providerDao().getFailedPeoples()

    override fun getDeleted() = db.providerDao().getDeletedPeoples()

    override fun setActive(seasons: List<ProviderEntity>) {
        db.providerDao().insertPeoples(seasons)
    }

    override fun setDeleted(people: List<ProviderEntity>) {
        db.providerDao().deletePeoples(people)
    }
}
