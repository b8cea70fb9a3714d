/*
 * Keeps a suspended getUpcomingMovies call. invokeSuspend records the outcome in result, flags
 * label, and runs getUpcomingMovies again with this continuation as its only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package movie.repository.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes MoviesRepositoryImpl.getUpcomingMovies; the sign bit of label marks a resumed call.
class GetUpcomingMoviesContinuation(val repository: MoviesRepositoryImpl, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The or keeps the step in the low bits and only makes the value negative.
        this.label = this.label or Int.MIN_VALUE
        return repository.getUpcomingMovies(this)
    }
}
