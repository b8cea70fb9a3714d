/*
 * Saves a nullable country list through the collection DAO. A null argument becomes an empty list,
 * so insertCollections always receives a fresh ArrayList, possibly empty.
 */
package app.data.repository

import app.api.ListHandler
import app.data.entity.Country
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ListHandler].
 *
 * Delegates [handle] to [AppDatabase.collectionDao].
 */
class DbTagRepositoryImpl(
    val db: AppDatabase
) : ListHandler {


    override suspend fun handle(items: List<Country>?) {
        db.collectionDao().insertCollections(ArrayList(items.orEmpty()))
    }
}
