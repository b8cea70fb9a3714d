/*
 * Swaps a stored person for another id, carrying the old follow state over to the newly loaded
 * person.
 */
package app.people.search

import app.api.ReviewStore
import app.dispatch.LoaderWithDefaults

class ReplacePeopleUseCase(
    val dbPeopleRepository: ReviewStore,
    val peopleService: LoaderWithDefaults
) {
    suspend fun replacePerson(currentId: Int, id: Int) {
        val current = dbPeopleRepository.getItemAt(currentId)
        // When no record exists for currentId, follow and followDate reach the service as null.
        current?.let { dbPeopleRepository.saveItem2(it) }
        val currentIsFollow = current?.follow
        val currentFollowDate = current?.followDate
        peopleService.loadWithOptions(tmdbPeopleId = id,follow = currentIsFollow,followDate = currentFollowDate)
    }
}
