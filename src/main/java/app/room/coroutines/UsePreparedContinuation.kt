// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves the connection, SQL text, block and statement across a suspension so that usePrepared can
 * be re-entered with this object.
 */
internal class UsePreparedContinuation<R>(
    val owner: PooledConnectionImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    // Values kept across suspension
    var connection: PooledConnectionImpl? = null
    var sql: String? = null
    var block: Function1<*, *>? = null

    var statement: ConnectionTransaction? = null

    // Result and state
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the step in the low bits, so label 2 becomes Int.MIN_VALUE or
        // 2.
        this.label = this.label or Int.MIN_VALUE
        // Null sql and block are passed here, so on resumption usePrepared has only the saved
        // fields to work from.
        return owner.usePrepared(sql = null, block = null, this)
    }
}
