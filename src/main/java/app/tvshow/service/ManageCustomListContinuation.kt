/*
 * Resumption object for service.manageCustomList. invokeSuspend saves the delivered result and
 * re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ManageCustomListContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var iterator:  Iterator<*>? = null
    var result:  Result<Any?> = Result.success(null)
    var index:  Int = 0
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.result = result
        // Sets the sign bit, so label 2 becomes -2147483646; a bit already set stays set.
        label = label or Int.MIN_VALUE
        return service.manageCustomList(0, null, this)
    }
}
