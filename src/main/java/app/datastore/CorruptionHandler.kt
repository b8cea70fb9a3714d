/*
 * Holds a function mapping a DataStore CorruptionException to a replacement value.
 */
package app.datastore

import androidx.datastore.core.CorruptionException

class CorruptionHandler<T>(
    val handler: (CorruptionException) -> T
)
