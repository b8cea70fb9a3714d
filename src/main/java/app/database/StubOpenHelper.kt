/*
 * Implements both c_2 interfaces with members that throw NullPointerException when called; only b
 * answers without throwing, returning null, and construction itself does not throw.
 */
package app.database

import u2.c_2

// Every member fails; this helper only satisfies the interfaces.
class StubOpenHelper : c_2, j2.c_2 {
    override val databaseName: String
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun b(): c_2? {
        return null
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun A0(): u2.b_2 = throw NullPointerException()
}
