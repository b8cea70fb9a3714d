package app.data.repository

import app.api.ListSaver
import app.data.entity.MovieReleaseEntity
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ListSaver].
 *
 * Delegates to [AppDatabase.movieReleaseDao].
 */
class DbFolderRepositoryImpl(
    val db: AppDatabase
) : ListSaver {



    /**
     * The whole list goes to the DAO in a single call on the caller's thread.
     */
    override fun save(movies: ArrayList<MovieReleaseEntity>) {
        db.movieReleaseDao().save(movies)
    }
}
