package app.people.search

import app.dispatch.LoaderWithDefaults

/**
 * Exposes the loader as a public property and holds no other state.
 */
class PeopleServiceHolder(val peopleService: LoaderWithDefaults) {
    // The user asked for a refresh: the stored copy is skipped.
    suspend fun actualisePeople(tmdbPeopleId: Int) =
        peopleService.loadWithOptions(tmdbPeopleId = tmdbPeopleId, skipCache = true)

}
