package app.data.repository

import app.api.ItemSource
import app.data.entity.TVShowEntity
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ItemSource].
 *
 * Delegates to [AppDatabase.tvShowDao].
 */
class DbSettingsRepositoryImpl(
    val db: AppDatabase
) : ItemSource {

    override fun getItems() = db.tvShowDao().getAll()

    /**
     * The whole list goes to replaceAll in one call. getItems and getHistory return the DAO
     * results without mapping.
     */
    override fun setItems(shows: ArrayList<TVShowEntity>) {
        db.tvShowDao().replaceAll(shows)
    }

    override fun getHistory() = db.tvShowDao().getHistory()
}
