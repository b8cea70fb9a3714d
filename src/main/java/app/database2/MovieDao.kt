/*
 * Declares the data access contract for people records and their media links, with no
 * implementation here. Flow members stream results to observers, suspend members are called from
 * coroutines, and the rest are plain synchronous calls. People rows, PeopleMediaEntity links and
 * joined views such as PeopleJoinDatas, MovieWithRoles and TvShowWithRoles all pass through it.
 */
package app.database2

import app.credits.MovieWithRoles
import app.credits.PeopleJoinDatas
import app.credits.TvShowWithRoles
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import kotlinx.coroutines.flow.Flow

@Suppress("unused")
interface MovieDao {

    fun insert(people: PeopleEntity): Long

    suspend fun insertAll(personList: ArrayList<PeopleEntity>)

    fun update(people: PeopleEntity)

    fun delete(people: PeopleEntity)

    fun observeAll(): Flow<List<PeopleEntity>>

    fun observeById(id: Int): Flow<PeopleJoinDatas>

    fun observeByTmdbId(tmdbId: Int): Flow<List<MovieWithRoles>>

    fun observeByPage(page: Int): Flow<List<TvShowWithRoles>>

    fun getAll(): List<PeopleEntity>

    fun getAllByDate(): List<PeopleEntity>

    fun getAllByPosition(): List<PeopleEntity>

    fun observeSorted(): Flow<List<PeopleJoinDatas>>

    fun getById(id: Int): PeopleEntity?

    fun getAllIds(): List<Int>

    /**
     * The nullable result leaves room for an id with no stored person.
     */
    suspend fun loadById(id: Int): PeopleEntity?

    fun findByName(name: String): List<PeopleEntity>

    suspend fun fetchById(id: Int): PeopleEntity?

    /** Read by the people repository: SQL in app/database2/MediaPeopleByPersonQuery.java:32. */
    fun getPeopleMedia(id: Int): List<PeopleMediaEntity>

    /** Read by the people repository: SQL in app/tvshow/details/StateUpdateLambda.java:64. */
    suspend fun deletePeopleMedia(id: Int)

    /**
     * Takes the concrete ArrayList type, so callers holding a read-only List must convert it
     * first.
     */
    suspend fun insertPeopleMedia(medias: ArrayList<PeopleMediaEntity>)

    /** Read by the people repository: SQL in app/filters/DatabaseFunction1.java:64. */
    fun findPeopleWithBirthday(date: String): List<PeopleEntity>
}
