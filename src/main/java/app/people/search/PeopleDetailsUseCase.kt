package app.people.search

import app.api.ReviewStore
import app.dispatch.LoaderWithDefaults
import app.media2.People
import app.mapping.toSeasonDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PeopleDetailsUseCase(
    val dbPeopleRepository: ReviewStore,
    val peoplesService: LoaderWithDefaults
) {
    /**
     * Emits once for each value the store yields for this id.
     */
    fun execute(peopleId: Int): Flow<People?> = flow {
        // Refresh from the service; a failure is ignored and stored data is still emitted
        runCatching { peoplesService.loadWithOptions(tmdbPeopleId = peopleId) }
        // The store is read only after the refresh attempt has returned or failed.
        dbPeopleRepository
            .getPeopleWithDatas(peopleId)
            .collect { value -> emit(value.toSeasonDetail()) }
    }
}
