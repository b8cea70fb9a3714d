package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.ReviewGroups
import app.data.entity.MovieEntity

/**
 * Each member passes straight through to reviewGroupDao, and lists are forwarded as given.
 */
class DbHistoryRepositoryImpl(val db: AppDatabase) : ReviewGroups {

    override fun getActive() = db.reviewGroupDao().getActive()

    override fun getArchived() = db.reviewGroupDao().getArchived()

    override fun getDeleted() = db.reviewGroupDao().getDeleted()

    override fun setActive(seasons: List<MovieEntity>) {
        db.reviewGroupDao().setActive(seasons)
    }

    override fun setDeleted(people: List<MovieEntity>) {
        db.reviewGroupDao().setDeleted(people)
    }
}
