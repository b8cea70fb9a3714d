package app.tvshow.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for [SeasonServiceImpl.manageSeasonEpisodes].
 */
internal class ManageSeasonEpisodesContinuation(
    /** The SeasonService implementation that manages the episodes. */
    private val service: SeasonServiceImpl,

    /** The continuation to invoke when the operation completes or resumes. */
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /** The current state of the continuation. */
    var stateLabel: Int = 0

    /** A saved integer value. */
    var savedSeasonId: Int = 0

    /** A saved integer value. */
    var savedIndex: Int = 0

    /** The list of episodes being processed. */
    var savedEpisodes: List<*>? = null

    /** A saved value kept between suspension points. */
    var savedArg: Any? = null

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
        // Kept as the whole Result, so a failure is stored like a success value.
        this.result = result
        // Or-ing with Int.MIN_VALUE sets bit 31 and keeps the lower bits, so savedIndex and the
        // other fields are untouched.
        resultFlags = resultFlags or Int.MIN_VALUE
        // Must follow the two assignments above, since this object is passed in.
        return service.manageSeasonEpisodes(0, 0, 0, null, null, this)
    }
}
