/*
 * Resumption object for service.managerTvShowProviders. Each invokeSuspend stores the delivered
 * result in result and re-enters that method, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ManageTvShowProvidersContinuation(
    val service: TVShowsServiceImpl,
    completion:  Continuation<Any?>?
) : ContinuationImpl(completion) {
    var providers:  List<*>? = null
    var currentService:  TVShowsServiceImpl? = null
    var result:  Result<Any?> = Result.success(null)
    var index:  Int = 0
    var label:  Int = 0

    public override fun invokeSuspend(result:  Result<Any?>):  Any? {
        this.result = result
        // Sets the sign bit, so label 2 becomes -2147483646; or-ing again leaves it unchanged.
        label = label or Int.MIN_VALUE
        return service.managerTvShowProviders(0, null, this)
    }
}
