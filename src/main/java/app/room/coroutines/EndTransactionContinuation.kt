// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state endTransaction needs to carry on after a suspension, and resumes it through
 * invokeSuspend.
 */
internal class EndTransactionContinuation(
    val owner: PooledConnectionImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    // Values kept across suspension
    var connection: PooledConnectionImpl? = null

    var transaction: ConnectionTransaction? = null
    var committed: Boolean = false

    // Result and state
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit while keeping the step in the low bits, so label 1 becomes
        // Int.MIN_VALUE or 1, a mark endTransaction can test.
        this.label = this.label or Int.MIN_VALUE
        return owner.endTransaction(false, this)

    }
}
