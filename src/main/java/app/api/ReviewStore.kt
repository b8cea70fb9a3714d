package app.api

import app.credits.PeopleWithDatas
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import kotlinx.coroutines.flow.Flow

/**
 * The people repository (dbPeopleRepository). Its members carry the names its callers use.
 */
interface ReviewStore {
    fun observeIds2(): Flow<List<Int>>
    fun getFavorites(): List<PeopleEntity>
    fun searchByTitle(name: String): List<PeopleEntity>
    fun getSortedItems(): List<PeopleEntity>
    fun getIdFor(item: PeopleEntity): Long
    fun getItemAt(id: Int): PeopleEntity?
    suspend fun loadWithFilter(id: Int): List<PeopleMediaEntity>
    /**
     * Drops the person's TV credits whose show id is not in the list.
     */
    fun replaceRange(id: Int, credits: List<Int>)
    /**
     * Drops the person's movie credits whose movie id is not in the list.
     */
    fun updateRange2(id: Int, filterIds: List<Int>)
    /**
     * Deletes the person; removeItem is the member that updates one.
     */
    fun saveItem2(item: PeopleEntity)
    fun removeItem(item: PeopleEntity)
    /**
     * Deletes the person's images; insertSuspend stores new ones.
     */
    suspend fun loadSuspend1(tmdbId: Int)
    suspend fun insertSuspend(item: ArrayList<PeopleMediaEntity>)
    fun getRecent2(): List<PeopleEntity>
    fun getPeopleList(): List<PeopleEntity>
    fun getPeopleWithDatas(listType: Int): Flow<PeopleWithDatas>
    fun getStateFlow(): Flow<List<PeopleEntity>>
    fun findPeopleWithBirthday(date: String): List<PeopleEntity>
    fun getPeoplesFollowWithDatas(): Flow<List<PeopleWithDatas>>
}
