/*
 * Resumption object for service.detectDisappearSeason. invokeSuspend saves the delivered result
 * and re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DetectDisappearSeasonContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var seasons:  Any? = null
    var result:  Result<Any?> = Result.success(null)
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.result = result
        // Sets the sign bit, so label 1 becomes -2147483647; or-ing again leaves it unchanged.
        label = label or Int.MIN_VALUE
        return service.detectDisappearSeason(0, null, this)
    }
}
