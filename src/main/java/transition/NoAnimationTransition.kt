/*
 * Hands a search event's drawable to the target at once, with no animation: onSuccess for a
 * DrawableSearchEvent and onError for a DialogFlag.
 */
package transition

import app.viewtarget.DialogFlag
import app.viewtarget.DrawableSearchEvent
import app.viewtarget.SearchEvent

/**
 * A [Transition] that runs without any animation.
 */
class NoAnimationTransition(
    private val target: TransitionTarget,
    private val source: SearchEvent
) : Transition {

    override fun run() {
        // Any other SearchEvent subtype is ignored, so the target gets no callback.
        when (source) {
            is DrawableSearchEvent -> {
                val drawable = source.drawable
                target.onSuccess(drawable)
            }
            is DialogFlag -> target.onError(source.drawable())
        }
    }

    /**
     * A [Transition.Factory] that returns [NoAnimationTransition]s.
     */
    class NoAnimationTransitionFactory : Transition.Factory {

        override fun create(target: TransitionTarget, source: SearchEvent): Transition =
            NoAnimationTransition(target, source)

        /**
         * The factory holds no state, so all instances compare equal and share one class-based
         * hash.
         */
        override fun equals(other: Any?) = other is NoAnimationTransitionFactory

        override fun hashCode() = NoAnimationTransitionFactory::class.java.hashCode()
    }
}
