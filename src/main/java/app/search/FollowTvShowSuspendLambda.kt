/*
 * Toggles whether one TV show is followed. invokeSuspend starts at label 0, sends tvShowId and the
 * negation of isFollowed to followTvShowUseCase with itself as continuation, and hands
 * COROUTINE_SUSPENDED back when that call suspends. Re-entry at label 1 only checks the outcome
 * with getOrThrow, and any other label throws. invoke always works on a copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that flips whether a TV show is followed.
class FollowTvShowSuspendLambda(
    val viewModel: SearchVM,
    val tvShowId: Int,
    val isFollowed: Boolean,
    completion: Continuation<in FollowTvShowSuspendLambda>?
) : SuspendLambda(1, completion as Continuation<Any?>?), (Continuation<Unit>) -> Any? {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Fresh copy carries tvShowId and isFollowed; the label starts again at 0.
        return FollowTvShowSuspendLambda(viewModel, tvShowId, isFollowed, completion as Continuation<FollowTvShowSuspendLambda>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        return (create(completion) as FollowTvShowSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // For example, isFollowed false yields true, a request to follow.
                val selected = !this.isFollowed
                // Must change before the call so a resume runs the finishing branch.
                this.label = 1
                if (this.viewModel.followTvShowUseCase.invoke(this.tvShowId, selected, this) == suspended) {
                    return suspended
                }
            }
            // After resuming, a failure from the use case is thrown here; success falls through to
            // Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
