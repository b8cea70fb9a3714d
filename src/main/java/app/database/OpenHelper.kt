/*
 * Implements both the imported and the j2 c_2 interfaces, but the init block throws
 * NullPointerException, so construction never completes and no member, not even b returning null,
 * is ever reached.
 */
package app.database

import u2.c_2

// Every member fails, construction included.
class OpenHelper : c_2, j2.c_2 {

    override val databaseName: String
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun b(): c_2? {
        return null
    }

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    override fun A0(): u2.b_2 = throw NullPointerException()

    init {
        throw NullPointerException()
    }
}
