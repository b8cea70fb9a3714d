package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for [SeasonServiceImpl.manageCredits].
 */
internal class ManageCreditsContinuation2(
    /** The SeasonService implementation that manages the credits. */
    private val service: SeasonServiceImpl,
    /** The continuation to invoke when the operation completes or resumes. */
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /** The current state of the continuation. */
    var stateLabel: Int = 0
    /**
     * Saved state variables for the ManageCreditsContinuation.
     *
     * These variables are used to preserve state between suspension points.
     */
    var savedService: SeasonServiceImpl? = null
    var savedArg: Any? = null
    var savedCredits: List<*>? = null

    /**
     * The result of the operation from the suspension point.
     */
    var result: Any? = null
    var resultFlags: Int = 0

    /**
     * Resumes the continuation with the provided result.
     *
     * @param result The result of the operation, wrapped in a Result object.
     * @return The final result of the operation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept as the whole Result, so a failure is held the same way as a success value.
        this.result = result
        // Int.MIN_VALUE has only bit 31 set, so this sets that bit and keeps the others.
        resultFlags = resultFlags or Int.MIN_VALUE
        // Runs after both fields are set, since it receives this object; its return value,
        // including a suspension marker, passes back unchanged.
        return service.manageCredits(0, null, this)
    }
}
