package app.api

import app.data.entity.PeopleEntity
import kotlinx.coroutines.flow.Flow

interface ReviewStore {
    fun searchPeopleByName(query: String): List<*>
    fun getPersonById(id: Int): PeopleEntity?
    suspend fun deleteById(id: Int)
    suspend fun deleteMovieCredits(personId: Int)
    fun updateStatus(entity: PeopleEntity)
    fun getAllStatusPeople(): List<*>
    /**
     * Returns a nullable Long, while updateStatus and deleteStatus return nothing.
     */
    fun replaceStatus(entity: PeopleEntity): Long?
    fun getPeopleIds(): Flow<List<Int>>
    fun deleteStatus(entity: PeopleEntity)
    fun observePerson(id: Int): O8.T_2
    fun getFavoritePeople(): List<*>
    fun getAllPeople(): List<*>
    fun replaceMovieCredits(personId: Int, credits: List<*>)
    suspend fun insertAll(people: ArrayList<*>)
    fun getPeopleWithoutDetails(): List<*>
    fun getPeoplePagingSource(): P8.j
    fun replaceTvCredits(personId: Int, credits: List<*>)
}
