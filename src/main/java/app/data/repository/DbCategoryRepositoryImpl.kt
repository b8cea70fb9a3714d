/*
 * Maps the interface's list and entry operations onto one DAO of the app database and keeps no
 * state beyond the database reference. Reads come back as a Flow for callers that keep observing,
 * or as a plain list fetched once. Writes hand entities to the DAO one call at a time, and no
 * transaction is opened here.
 */
package app.data.repository

import app.data.entity.Category
import app.data.entity.Bookmark
import app.data.entity.Progress
import app.movies2.CustomListWithElements
import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.ReviewApi
import kotlinx.coroutines.flow.Flow

/**
 * Database-backed implementation of [ReviewApi].
 *
 * Every method delegates to [AppDatabase.customListDao].
 */
class DbCategoryRepositoryImpl(
    val db: AppDatabase
) : ReviewApi {

    override fun getAllCustomListsWithElements(): Flow<List<CustomListWithElements>> = db.customListDao().observeAll()


    /**
     * Both add methods go through update-style DAO calls (updateItem, updateDetails), so those DAO
     * methods decide what happens to a row that is not yet stored.
     */
    override fun addBookmark(category: Bookmark) {
        db.customListDao().updateItem(category)
    }

    override fun removeBookmark(category: Bookmark) {
        db.customListDao().delete(category)
    }

    override fun addProgress(category: Progress) {
        db.customListDao().updateDetails(category)
    }

    override fun removeProgress(category: Progress) {
        db.customListDao().deleteDetails(category)
    }

    override fun getCustomListWithElements(id: Long): Flow<CustomListWithElements?> = db.customListDao().observeById(id)

    override fun insertCustomList(category: Category): Long? = db.customListDao().insert(category)

    /**
     * Makes one DAO call per element, in list order. An empty list makes no call, and a failure
     * partway leaves the earlier elements written.
     */
    override fun storeStructure(categories: List<Progress>) {
        categories.forEach { db.customListDao().updateDetails(it) }
    }

    /**
     * The list is copied into a new ArrayList before it is handed to insertAll.
     */
    override fun addAll(categories: List<Bookmark>) {
        db.customListDao().insertAll(ArrayList(categories))
    }

    override fun deleteCustomListContents(categories: Int) {
        db.customListDao().removeByIndex(categories)
    }

    override fun updateCustomList(category: Category) {
        db.customListDao().replace(category)
    }

    override fun removeCustomListElement(page: Int) {
        db.customListDao().deleteByPage(page)
    }

    override fun deleteCustomListById(id: Long) {
        db.customListDao().removeById(id)
    }

    override fun getAllCustomLists(): List<CustomListWithElements> = db.customListDao().getAll()

    /**
     * Returns the same DAO flow as getCustomListWithElements for the same id.
     */
    override fun observeById(id: Long): Flow<CustomListWithElements?> = getCustomListWithElements(id)
}
