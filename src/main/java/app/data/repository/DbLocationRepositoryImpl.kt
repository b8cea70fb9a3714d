/*
 * Stores genre lists and serves four read lists from the genre DAO. Pending and approved both call
 * getMovieGenres, so they run the same query, while rejected and drafts read TV show genres.
 */
package app.data.repository

import app.api.ReviewLists
import app.data.entity.Genre
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ReviewLists].
 *
 * Delegates to [AppDatabase.genreDao].
 */
class DbLocationRepositoryImpl(
    val db: AppDatabase
) : ReviewLists {
    override suspend fun saveLists(users: ArrayList<Genre>) {
        db.genreDao().insertGenres(users)
    }

    override fun getPending() = db.genreDao().getMovieGenres()

    override fun getApproved() = db.genreDao().getMovieGenres()

    override fun getRejected() = db.genreDao().getTvShowGenresByUsage()

    override fun getDrafts() = db.genreDao().getTvShowGenres()
}
