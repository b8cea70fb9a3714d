package app.dispatch

import app.data.entity.PeopleEntity

interface LoaderWithDefaults {
    /**
     * Only page lacks a default, so every call must pass it.
     */
    suspend fun loadWithOptions(
        data: PeopleEntity? = null,
        page: Int,
        includeAdult: Boolean = true,
        preferLocal: Boolean = false,
        keepStale: Boolean? = null,
        daysThreshold: Long? = null,
        useCache: Boolean = false
    )
}
