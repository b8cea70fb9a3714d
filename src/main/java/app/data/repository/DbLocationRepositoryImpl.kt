package app.data.repository

import app.api.ReviewLists
import app.data.entity.MovieWatchEntity
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ReviewLists].
 *
 * Delegates to [AppDatabase.movieWatchDao].
 */
class DbLocationRepositoryImpl(
    val db: AppDatabase
) : ReviewLists {
    /**
     * Runs on the caller's thread. The four getters below return the DAO results without filtering
     * or mapping.
     */
    override fun saveLists(users: ArrayList<MovieWatchEntity>) {
        db.movieWatchDao().saveLists(users)
    }

    override fun getPending() = db.movieWatchDao().getPending()

    override fun getApproved() = db.movieWatchDao().getApproved()

    override fun getRejected() = db.movieWatchDao().getRejected()

    override fun getDrafts() = db.movieWatchDao().getDrafts()
}
