/*
 * Declares storage operations on Category custom lists, their elements, and Bookmark and Progress
 * records. Reads come either as one-shot lists or as Flows of CustomListWithElements to collect.
 * List ids are Long for lookup and deletion but Int when clearing a list's contents.
 */
package app.api

import app.data.entity.Category
import app.data.entity.Bookmark
import app.data.entity.Progress
import app.movies2.CustomListWithElements
import kotlinx.coroutines.flow.Flow

interface ReviewApi {
    fun deleteCustomListById(customListId: Long)
    fun removeCustomListElement(customListContentId: Int)
    fun insertCustomList(customList: Category): Long?
    fun addBookmark(bookmark: Bookmark)
    fun addProgress(progress: Progress)
    fun addAll(items: List<Bookmark>)
    fun removeBookmark(bookmark: Bookmark)
    fun removeProgress(progress: Progress)
    fun storeStructure(structure: List<Progress>)
    fun getAllCustomLists(): List<CustomListWithElements>
    fun updateCustomList(customList: Category)
    fun getAllCustomListsWithElements(): Flow<List<CustomListWithElements>>
    fun deleteCustomListContents(customListId: Int)
    fun getCustomListWithElements(
        customListId: Long
    ): Flow<CustomListWithElements?>
    fun observeById(customListId: Long): Flow<CustomListWithElements?>
}
