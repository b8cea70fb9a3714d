// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves key, block and stage so that a suspended transaction call can resume with this object in
 * place of its original arguments.
 */
internal class TransactionContinuation<R>(
    val owner: PooledConnectionImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    // Values kept across suspension
    var key: Any? = null
    var block: Any? = null

    var stage: Int = 0

    // Result and state
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Null key and block are passed on re-entry, so this object's saved fields are the only
        // source of those values.
        return owner.transaction(key = null, block = null, this)
    }
}
