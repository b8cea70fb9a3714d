/*
 * Bundles a Collection2 value with a list of CollectionElement entries.
 */
package app.collection

import app.data3.Collection as Collection2

data class CollectionDetails(
    @JvmField
    val collection: Collection2,
    @JvmField
    val elements: List<CollectionElement>,
)
