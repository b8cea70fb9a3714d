/*
 * Declares suspending loaders of People lists. By default, searchPeopleByName simply delegates to
 * fetchByName.
 */
package app.dispatch

import app.media2.People

interface ItemLoader {
    suspend fun fetchItem(): List<People>

    suspend fun fetchByName(name: String): List<People>

    suspend fun searchPeopleByName(name: String): List<People> = fetchByName(name)

    suspend fun fetchPage(page: Int, query: String): People
}
