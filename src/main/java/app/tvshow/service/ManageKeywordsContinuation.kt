/*
 * Resumption object for service.manageKeywords. Each invokeSuspend saves the delivered result and
 * re-enters that method, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ManageKeywordsContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var keywords:  List<*>? = null
    var currentService:  TVShowsServiceImpl? = null
    var result:  Result<Any?> = Result.success(null)
    var index:  Int = 0
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.result = result
        // Sets the sign bit, so label 1 becomes -2147483647; or-ing again leaves it unchanged.
        label = label or Int.MIN_VALUE
        return service.manageKeywords(0, null, this)
    }
}
