/*
 * Toggles whether one movie is followed, as a one-step coroutine state machine. invoke makes a
 * fresh copy through create and runs it; invokeSuspend passes the movie id and the negated
 * isFollowed flag to the view model's followMovieUseCase, with the lambda itself as the
 * continuation. If that call suspends, the resume re-enters invokeSuspend at label 1, which only
 * rethrows a failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that flips whether a movie is followed.
class FollowMovieSuspendLambda(
    val viewModel: SearchVM,
    val movieId: Int,
    val isFollowed: Boolean,
    completion: Continuation<in FollowMovieSuspendLambda>?
) : SuspendLambda(1, completion as Continuation<Any?>?), (Continuation<Unit>) -> Any? {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies the three captured values into a new instance so each run starts from label 0.
        return FollowMovieSuspendLambda(viewModel, movieId, isFollowed, completion as Continuation<FollowMovieSuspendLambda>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        return (create(completion) as FollowMovieSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val chain = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // isFollowed true sends false, so the use case is asked to unfollow.
                val invert = !this.isFollowed
                // Set before the call so that a resume, even an early one, takes the second
                // branch.
                this.label = 1
                if (this.viewModel.followMovieUseCase.invoke(this.movieId, invert, this) == chain) {
                    return chain
                }
            }
            // On resume a failed result is rethrown; a success value is dropped and the block
            // returns Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
