package app.dispatch

import app.data.entity.PeopleEntity

interface LoaderWithDefaults {
    /**
     * Only tmdbPeopleId lacks a default, so every call must pass it.
     */
    suspend fun loadWithOptions(
        people: PeopleEntity? = null,
        tmdbPeopleId: Int,
        forceRefresh: Boolean = true,
        skipCache: Boolean = false,
        follow: Boolean? = null,
        followDate: Long? = null,
        checkDeathDate: Boolean = false
    )
}
