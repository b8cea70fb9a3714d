/*
 * Resumption object for service.manageTvShowCredits. Each invokeSuspend stores the delivered
 * result in result and re-enters that method, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ManageTvShowCreditsContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var credits:  Any? = null
    var currentService:  TVShowsServiceImpl? = null
    var result:  Result<Any?> = Result.success(null)
    var index:  Int = 0
    var creditList:  List<*>? = null
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.result = result
        // Sets the sign bit, so label 1 becomes -2147483647; or-ing again leaves it unchanged.
        label = label or Int.MIN_VALUE
        return service.manageTvShowCredits(0, null, this)
    }
}
