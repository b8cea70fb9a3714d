/*
 * Declares a suspending source that returns the CollectionDetails for an Int value.
 */
package app.fetch

import app.collection.CollectionDetails

interface Fetcher {
    suspend fun fetch(value: Int): CollectionDetails
}
