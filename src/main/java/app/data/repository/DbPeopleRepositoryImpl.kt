/*
 * Serves person data from the local database through personDao and two people join DAOs, and adds
 * two flows that assemble PeopleWithDatas. getPeopleWithDatas builds one person's flow with
 * PeopleWithDatasFetcher. getPeoplesFollowWithDatas reuses that flow for every person in the
 * sorted list through PeoplesFollowFlatMapper, which reaches back into db. Several member names
 * differ from the DAO call they make.
 */
package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.ReviewStore
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.credits.PeopleJoinDatas
import app.credits.PeopleWithDatas

class DbPeopleRepositoryImpl(val db: AppDatabase) : ReviewStore {

    override fun observeIds2(): Flow<List<Int>> =
        db.personDao().observeAll().map { peoples -> peoples.map { it.tmdbPeopleId } }

    override fun getFavorites(): List<PeopleEntity> =
        db.personDao().getAll()

    override fun searchByTitle(name: String): List<PeopleEntity> =
        db.personDao().findByName(name)

    override fun getSortedItems(): List<PeopleEntity> =
        db.personDao().getAllByPosition()

    /**
     * Inserts the person and returns the Long from the DAO insert.
     */
    override fun getIdFor(item: PeopleEntity): Long =
        db.personDao().insert(item)

    override fun getItemAt(id: Int): PeopleEntity? =
        db.personDao().getById(id)

    override suspend fun loadWithFilter(id: Int): List<PeopleMediaEntity> =
        db.personDao().getPeopleMedia(id)

    override fun replaceRange(id: Int, credits: List<Int>) {
        db.peopleShowJoinDao().deleteUnlistedShows(id, credits)
    }

    override fun updateRange2(id: Int, filterIds: List<Int>) {
        // Copies the ids into a new ArrayList, which is the type the join DAO call takes here.
        db.peopleMovieJoinDao().deleteUnlisted(id, ArrayList(filterIds))
    }

    /**
     * saveItem2 deletes the person, and removeItem below updates it.
     */
    override fun saveItem2(item: PeopleEntity) {
        db.personDao().delete(item)
    }

    override fun removeItem(item: PeopleEntity) {
        db.personDao().update(item)
    }

    override suspend fun loadSuspend1(tmdbId: Int) {
        db.personDao().deletePeopleMedia(tmdbId)
    }

    override suspend fun insertSuspend(item: ArrayList<PeopleMediaEntity>) {
        db.personDao().insertPeopleMedia(item)
    }


    override fun getRecent2(): List<PeopleEntity> =
        db.personDao().getAllByDate()

    override fun getPeopleList(): List<PeopleEntity> =
        db.personDao().getAll()

    /**
     * Cold flow: each collection starts a new fetcher run for this id.
     */
    override fun getPeopleWithDatas(listType: Int): Flow<PeopleWithDatas> =
        flow(PeopleWithDatasFetcher(this, listType))

    override fun getStateFlow(): Flow<List<PeopleEntity>> = db.personDao().observeAll()

    override fun findPeopleWithBirthday(date: String): List<PeopleEntity> =
        db.personDao().findPeopleWithBirthday(date)

    /**
     * flatMapLatest drops the combined flow for the previous sorted list whenever a new list
     * arrives, so only the latest set of people is watched.
     */
    override fun getPeoplesFollowWithDatas(): Flow<List<PeopleWithDatas>>
     = db.personDao().observeSorted()
        .flatMapLatest(PeoplesFollowFlatMapper(this))
}
