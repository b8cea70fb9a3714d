package app.dispatch

import java.io.Serializable

/**
 * Each fetch suspends, and every result is nullable, so callers must handle null.
 */
interface ItemLoader {
    suspend fun fetchItem(): Serializable?

    suspend fun fetchByName(name: String): Serializable?

    suspend fun fetchPage(page: Int, query: String): Any?
}
