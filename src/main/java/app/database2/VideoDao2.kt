/*
 * Declares a data access contract over custom lists, categories, bookmarks and progress entries,
 * with no implementation here. Reads come back either as a one-off list or as Flows for observers.
 * All writes are plain synchronous calls, and no member suspends.
 */
package app.database2

import app.data.entity.Bookmark
import app.data.entity.Category
import app.data.entity.Progress
import app.movies2.CustomListWithElements
import kotlinx.coroutines.flow.Flow

@Suppress("unused")
interface VideoDao2 {
    fun getAll(): List<CustomListWithElements>

    fun observeAll(): Flow<List<CustomListWithElements>>

    /**
     * The nullable element type leaves room for an id with no matching list.
     */
    fun observeById(id: Long): Flow<CustomListWithElements?>

    fun insert(category: Category): Long

    /**
     * Despite the parameter name, it takes Bookmark entries, as deleteAll does.
     */
    fun insertAll(category: ArrayList<Bookmark>)

    fun replace(category: Category)

    fun updateDetails(details: Progress)

    fun updateItem(item: Bookmark)

    fun delete(item: Bookmark)

    fun deleteDetails(details: Progress)

    fun deleteAll(item: ArrayList<Bookmark>)

    fun removeById(id: Long)

    fun deleteByPage(page: Int)

    fun removeByIndex(adapterPosition: Int)
}
