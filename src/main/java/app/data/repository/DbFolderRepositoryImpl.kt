/*
 * Saves a batch of video entities by handing the whole list to the keyword DAO's insert in one
 * call, and reads nothing back.
 */
package app.data.repository

import app.api.ListSaver
import app.data.entity.ShowVideoEntity
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ListSaver].
 *
 * Delegates to [AppDatabase.keywordDao].
 */
class DbFolderRepositoryImpl(
    val db: AppDatabase
) : ListSaver {



    override suspend fun save(movies: ArrayList<ShowVideoEntity>) {
        db.keywordDao().insertKeywords(movies)
    }
}
