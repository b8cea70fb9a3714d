/*
 * Resumption object for service.manageTvShowSeasons. Each invokeSuspend saves the delivered result
 * in tempResult, not in the result field, then re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ManageTvShowSeasonsContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var seasonList:  List<*>? = null
    var result:  Any? = null
    var isUpdate:  Boolean = false
    var index:  Int = 0
    var force:  Boolean = false
    var tempResult:  Result<Any?> = Result.success(null)
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.tempResult = result
        // Sets the sign bit, so label 1 becomes -2147483647; or-ing again leaves it unchanged.
        label = label or Int.MIN_VALUE
        return service.manageTvShowSeasons(0, null, false, false, null, this)
    }
}
