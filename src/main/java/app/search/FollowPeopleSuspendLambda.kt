/*
 * Toggles whether one person is followed, in the same two-state form as the movie and TV show
 * blocks. invoke builds a fresh instance with create and starts invokeSuspend, which calls
 * followPeopleUseCase with personId and the inverted flag, handing itself over as the
 * continuation. A suspension returns COROUTINE_SUSPENDED to the caller. The later resume comes
 * back with label 1, rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that flips whether a person is followed.
class FollowPeopleSuspendLambda(
    val viewModel: SearchVM,
    val personId: Int,
    val isFollowed: Boolean,
    completion: Continuation<in FollowPeopleSuspendLambda>?
) : SuspendLambda(1, completion as Continuation<Any?>?), (Continuation<Unit>) -> Any? {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // A new instance per run keeps label at 0 for each start, whatever state an earlier run
        // reached.
        return FollowPeopleSuspendLambda(viewModel, personId, isFollowed, completion as Continuation<FollowPeopleSuspendLambda>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        return (create(completion) as FollowPeopleSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // A person shown as followed (true) is sent false, and the reverse.
                val followedNow = !this.isFollowed
                // Advanced first, so the resume never repeats the use case call.
                this.label = 1
                if (this.viewModel.followPeopleUseCase.invoke(this.personId, followedNow, this) == suspended) {
                    return suspended
                }
            }
            // Resumed step: getOrThrow surfaces an error from the use case; otherwise the block
            // finishes.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
