/*
 * Combines a fetched list and the stored people into a PeopleIdle, and re-emits it with fresh
 * follow flags each time the observed id collection emits.
 */
package app.people.search

import app.api.ReviewStore
import app.dispatch.ItemLoader
import app.media2.PeopleIdle
import app.mapping.toEpisodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IdlePeopleUseCase(
    val repository: ItemLoader,
    val dbRepository: ReviewStore
) {
    fun execute(): Flow<PeopleIdle> = flow {
        val excludedIds = repository.fetchItem()
        val peoples = dbRepository.getPeopleList().map { it.toEpisodeModel() }

        // Both lists are loaded once before collecting, so only follow flags change between
        // emissions, each set by whether the person's tmdbPeopleId is in the latest value.
        dbRepository
            .observeIds2()
            .collect { value ->
                val popular = excludedIds.map { it.withFollow(value.contains(it.tmdbPeopleId)) }
                val recommandedForYou = peoples.map { it.withFollow(value.contains(it.tmdbPeopleId)) }
                emit(PeopleIdle(popular = popular, recommandedForYou = recommandedForYou))
            }
    }
}
