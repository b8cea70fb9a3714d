/*
 * Turns each sorted list of people into one flow of their combined details, using one
 * getPeopleWithDatas flow per person.
 */
package app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import app.credits.PeopleJoinDatas
import app.credits.PeopleWithDatas

internal class PeoplesFollowFlatMapper(
    private val repository: DbPeopleRepositoryImpl
) : suspend (List<PeopleJoinDatas>) -> Flow<List<PeopleWithDatas>> {
    override suspend fun invoke(peoples: List<PeopleJoinDatas>): Flow<List<PeopleWithDatas>> =
        if (peoples.isEmpty()) {
            flowOf(emptyList())
        } else {
            val flows = peoples.map { repository.getPeopleWithDatas(it.people!!.tmdbPeopleId) }
            combine(flows) { it.toList() }
        }
}
