/*
 * Writes single match entities and reads matches by a Long id through the movie match DAO.
 * fetchSuspend returns whatever insertMovieMatch returns, and findAllFor passes the id through
 * unchanged.
 */
package app.data.repository

import app.api.ReviewFinder
import app.data.entity.MovieMatchEntity
import com.raltefen.memorieyes.core.database.AppDatabase

/**
 * Database-backed implementation of [ReviewFinder].
 *
 * Delegates to [AppDatabase.movieMatchDao].
 */
class DbVideoRepositoryImpl(
    val db: AppDatabase
) : ReviewFinder {

    override suspend fun fetchSuspend(match: MovieMatchEntity) = db.movieMatchDao().insertMovieMatch(match)

    override fun findAllFor(id: Long) = db.movieMatchDao().getMovieMatchesAfter(id)

}
