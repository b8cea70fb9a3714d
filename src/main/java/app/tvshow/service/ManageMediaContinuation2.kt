package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for [SeasonServiceImpl.manageMedia].
 */
internal class ManageMediaContinuation2(
    /** The SeasonService implementation that manages the media. */
    private val service: SeasonServiceImpl,
    /** The continuation to invoke when the operation completes or resumes. */
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /** The current state of the continuation. */
    var stateLabel: Int = 0

    /** The media list being processed. */
    var savedMedia: List<*>? = null

    /** The service saved between suspension points. */
    var savedService: SeasonServiceImpl? = null

    /** The result of the operation from the suspension point. */
    var result: Any? = null

    /** Flags marking that the operation is being resumed. */
    var resultFlags: Int = 0

    /**
     * Resumes the continuation with the provided result.
     *
     * @param result The result of the operation, wrapped in a Result object.
     * @return The final result of the operation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit; repeated resumes leave the value the same.
        resultFlags = resultFlags or Int.MIN_VALUE
        // Runs after result and resultFlags are set, because manageMedia gets this object.
        // Whatever it returns, including a suspension marker, is returned unchanged.
        return service.manageMedia(0, null, this)
    }
}
