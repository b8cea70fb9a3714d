/*
 * Holds one suspended getMovieReviewsCount call. Each resume saves the outcome into result, marks
 * label, and calls the method again with two zeros and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package movie.repository.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes MoviesRepositoryImpl.getMovieReviewsCount; the sign bit of label marks a resumed call.
class GetMovieReviewsCountContinuation(val repository: MoviesRepositoryImpl, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // For example, label 1 turns into -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return repository.getMovieReviewsCount(0, 0, this)
    }
}
