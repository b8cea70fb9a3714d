package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import crossref.MovieCastEntity
import app.api.ReviewStore
import app.data.entity.PeopleEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.credits.PeopleJoinDatas
import app.credits.PeopleWithDatas

/**
 * db is public so that PeopleWithDatasFetcher and PeoplesFollowFlatMapper can reach the DAOs.
 */
class DbPeopleRepositoryImpl(val db: AppDatabase) : ReviewStore {

    override fun observeIds2(): Flow<List<Int>> =
        db.keywordDao().observeAll()

    override fun getFavorites(): List<PeopleEntity> =
        db.keywordDao().getAllIds()

    override fun searchByTitle(name: String): List<PeopleEntity> =
        db.keywordDao().findByName(name)

    override fun getSortedItems(): List<PeopleEntity> =
        db.keywordDao().getAllSorted()

    override fun getIdFor(item: PeopleEntity): Long =
        db.keywordDao().insert(item)

    override fun getItemAt(id: Int): PeopleEntity =
        db.keywordDao().getById(id)

    override suspend fun loadWithFilter(id: Int): PeopleJoinDatas? =
        db.keywordDao().loadById(id)

    override fun replaceRange(id: Int, credits: List<MovieCastEntity>) {
        db.movieMatchDao().replaceRange(id, credits)
    }

    override fun updateRange2(id: Int, filterIds: List<TvShowCastEntity>) {
        db.companyDao().updateRange(id, filterIds)
    }

    override fun saveItem2(item: PeopleEntity) {
        db.keywordDao().update(item)
    }

    override fun removeItem(item: PeopleEntity) {
        db.keywordDao().delete(item)
    }

    override suspend fun loadSuspend1(tmdbId: Int) {
        db.keywordDao().fetchById(id = tmdbId)
    }

    override suspend fun insertSuspend(item: ArrayList<PeopleEntity>) {
        db.keywordDao().insertAll(item)
    }


    override fun getRecent2(): List<PeopleEntity> =
        db.keywordDao().getAllByDate()

    override fun getPeopleList() =
        db.keywordDao().getAll()

    /**
     * listType is used as the person id for every query in PeopleWithDatasFetcher.
     */
    override fun getPeopleWithDatas(listType: Int): Flow<PeopleWithDatas> =
        flow(PeopleWithDatasFetcher(this, listType))

    /**
     * flatMapLatest cancels the combined flow for the previous sorted list whenever a new list
     * arrives. It then builds one flow per person in the new list.
     */
    override fun getPeoplesFollowWithDatas(): Flow<List<PeopleWithDatas>>
     = db.keywordDao().observeSorted()
        .flatMapLatest(PeoplesFollowFlatMapper(this))
}
