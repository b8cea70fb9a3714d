/*
 * Searches people by name and pairs each result with a follow flag, set when its tmdbPeopleId is
 * among the ids observed from the review store.
 */
package app.people.search

import app.api.ReviewStore
import app.dispatch.ItemLoader as PeopleRepository
import app.media2.People
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class PeopleSearchUseCase(
    val peopleRepository: PeopleRepository,
    val dbPeopleRepository: ReviewStore
) {

    // Fetches the search result once, then re-emits it with the follow flag on every change of the followed ids
    fun executeFlow(query: String) = flow {
        // The search runs only once per collection, before observing ids, so later id changes
        // re-flag the same list instead of querying again.
        val people = peopleRepository.searchPeopleByName(query)

        dbPeopleRepository.observeIds2()
            .collect({ followIds ->
                emit(
                    people.map {
                        People.withFollow(it, followIds.contains(it.tmdbPeopleId))
                    }
                )
            })
    }

    suspend fun searchPeople(query: String): List<People> {
        // Only the first emitted id list is read; if the flow ends without emitting, no one counts
        // as followed.
        val followListId = dbPeopleRepository.observeIds2().firstOrNull() ?: listOf()

        val alPeople = peopleRepository.searchPeopleByName(query)
            .map { People.withFollow(it, followListId.contains(it.tmdbPeopleId)) }

        // Followed people are dropped, so the result holds only people not yet followed.
        return alPeople.filter { !it.follow }
    }

}
