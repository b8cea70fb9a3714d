package app.database2

import app.data.entity.PeopleEntity
import kotlinx.coroutines.flow.Flow

@Suppress("unused")
interface MovieDao {

    fun insert(people: PeopleEntity): Long

    /**
     * Suspending, so it can only be called from a coroutine, unlike insert.
     */
    suspend fun insertAll(personList: ArrayList<PeopleEntity>)

    fun update(people: PeopleEntity)

    fun delete(people: PeopleEntity)

    fun observeAll(): Flow<List<PeopleEntity>>

    /**
     * The flow may emit null, so collectors must handle a missing person.
     */
    fun observeById(id: Int): Flow<PeopleEntity?>

    fun observeByTmdbId(tmdbId: Int): Flow<PeopleEntity?>

    fun observeByPage(page: Int): Flow<List<PeopleEntity>>

    fun getAll(): List<PeopleEntity>

    fun getAllByDate(): List<PeopleEntity>

    fun getAllByPosition(): List<PeopleEntity>

    fun observeSorted(): Flow<List<PeopleEntity>>

    fun getById(id: Int): PeopleEntity?

    fun getAllIds(): List<Int>

    /**
     * Same signature as fetchById; both suspend and may return null.
     */
    suspend fun loadById(id: Int): PeopleEntity?

    fun findByName(name: String): List<PeopleEntity>

    suspend fun fetchById(id: Int): PeopleEntity?
}
