/*
 * A two-state suspend lambda that fetches one TV show's details through the service's repository,
 * asking for five appended sub-resources. State 0 builds the request and calls the repository. If
 * that call suspends, resuming re-enters invokeSuspend in state 1, which returns the delivered
 * result or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tvshow.service

import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ActualiseTvShowDataContinuation(
    val service: TVShowsServiceImpl,
    val tvShowId: Int,
    completion:  Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label  = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance, so label begins at 0.
        return ActualiseTvShowDataContinuation(service, tvShowId, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as ActualiseTvShowDataContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result:  Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
    return when (label) {
        0 -> {
            result.getOrThrow()
            val repository = service.tvShowRepository
            // Joins the five appendTo values with commas; for example, values a through e give
            // "a,b,c,d,e".
            val appendToResponse = listOf(TmdbAppendToResponseType.CREDITS.appendTo,
                TmdbAppendToResponseType.WATCH_PROVIDERS.appendTo,
                TmdbAppendToResponseType.EXTERNAL_IDS.appendTo,
                TmdbAppendToResponseType.KEYWORDS.appendTo,
                TmdbAppendToResponseType.IMAGES.appendTo).joinToString(",")
            // Set before the call so that a resumption lands in state 1 rather than sending a
            // second request.
            label = 1
            val details = repository.getTvShowDetails(tvShowId, appendToResponse, this)
            if (details === suspended) return suspended
            else details
        }
        1 -> result.getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
}
