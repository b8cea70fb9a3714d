/*
 * Holds a suspended getDiscoverMovie call: each resume stores its outcome in result, flags label,
 * and calls getDiscoverMovie again with eight null arguments and this object. list is not written
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package movie.repository.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes MoviesRepositoryImpl.getDiscoverMovie; the sign bit of label marks a resumed call.
class GetDiscoverMovieContinuation(val repository: MoviesRepositoryImpl, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var list: List<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 1 becomes -2147483647: negative, low bits still 1.
        this.label = this.label or Int.MIN_VALUE
        return repository.getDiscoverMovie(null, null, null, null, null, null, null, null, this)
    }
}
