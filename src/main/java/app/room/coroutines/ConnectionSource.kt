package app.room.coroutines

import t2.a_2

/**
 * Gives access to the underlying connection.
 */
internal interface ConnectionSource {

    /**
     * The return type is non-null, so implementations must always supply a value.
     */
    fun getConnection(): a_2
}
