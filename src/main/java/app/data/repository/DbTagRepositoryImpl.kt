package app.data.repository

import app.api.ListHandler
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ListHandler].
 *
 * Delegates [handle] to [AppDatabase.mediaShowDao].
 */
class DbTagRepositoryImpl(
    val db: AppDatabase
) : ListHandler {


    /**
     * A null list reaches the DAO unchanged; nothing is filtered or checked here.
     */
    override fun handle(items: List<PeopleJoin>?) {
        db.mediaShowDao().handle(items)
    }
}
