package app.data.repository

import app.data.entity.Category
import app.data.relation.Bookmark
import app.data.relation.Progress
import app.movies2.CustomListWithElements
import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.ReviewApi
import kotlinx.coroutines.flow.Flow

/**
 * Database-backed implementation of [ReviewApi].
 *
 * Every method delegates to [AppDatabase.genreDao].
 */
class DbCategoryRepositoryImpl(
    val db: AppDatabase
) : ReviewApi {

    /**
     * The DAO's Flow is returned as is. This class adds no mapping, buffering or dispatcher.
     */
    override fun observeAll(): Flow<List<Category>> = db.genreDao().observeAll()


    override fun saveDraft(category: Bookmark) {
        db.genreDao().saveDraft(category)
    }

    override fun updateDraft(category: Bookmark) {
        db.genreDao().updateDraft(category)
    }

    override fun deleteDraft(category: Progress) {
        db.genreDao().deleteDraft(category)
    }

    override fun removeEntry(category: Progress) {
        db.genreDao().removeEntry(category)
    }

    /**
     * Emits null whenever the DAO does, so collectors must handle an absent list.
     */
    override fun observeById(id: Long): Flow<CustomListWithElements?> = db.genreDao().observeById(id)

    /**
     * A null id from the DAO is passed back unchanged.
     */
    override fun getIdOf(category: Category): Long? = db.genreDao().getIdOf(category)

    /**
     * This and the other non-suspending writes run the DAO call on the calling thread.
     */
    override fun saveAll(categories: ArrayList<Category>) {
        db.genreDao().saveAll(categories)
    }

    override fun replaceAll(categories: ArrayList<Category>) {
        db.genreDao().replaceAll(categories)
    }

    override fun reloadPage(categories: Int) {
        db.genreDao().reloadPage(categories)
    }

    override fun refreshItem(category: Category) {
        db.genreDao().refreshItem(category)
    }

    override fun fetchPage(page: Int) {
        db.genreDao().fetchPage(page)
    }

    override fun fetchById(id: Long) {
        db.genreDao().fetchById(id)
    }

    override fun getCached() = db.genreDao().getCached()
}
