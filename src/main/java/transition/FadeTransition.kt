/*
 * Delivers an image search event to a target, wrapping the drawable in a FadeDrawable. The nested
 * factory chooses the transition: a non-DrawableSearchEvent, or one whose dataSource is
 * MEMORY_CACHE, gets a NoAnimationTransition, and every other event gets a FadeTransition. run()
 * reports a DrawableSearchEvent through onSuccess and a DialogFlag through onError.
 */
package transition

import datasource.DataSource
import drawable.FadeDrawable
import app.viewtarget.DialogFlag
import app.viewtarget.DrawableSearchEvent
import app.viewtarget.SearchEvent

/**
 * A [Transition] that performs a fade animation.
 */
class FadeTransition(
    private val target: TransitionTarget,
    private val source: SearchEvent,
    private val durationMillis: Int
) : Transition {

    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun run() {
        val drawable = source.drawable()
        val dataSource = source.info().dataSource
        // Only a DrawableSearchEvent flagged isMemoryCache gives false here; every other event
        // gives true.
        val isVectorCompatible = source !is DrawableSearchEvent || !source.isMemoryCache
        val fade = FadeDrawable(null, drawable, dataSource, durationMillis, isVectorCompatible)
        // Event types other than these two trigger no callback.
        when (source) {
            is DrawableSearchEvent -> target.onSuccess(fade)
            is DialogFlag -> target.onError(fade)
        }
    }

    /**
     * A [Transition.Factory] that returns [FadeTransition]s.
     */
    class FadeTransitionFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, source: SearchEvent): Transition {
            if (source !is DrawableSearchEvent) {
                return NoAnimationTransition(target, source)
            }
            // No animation for images served from the memory cache.
            return if (source.dataSource == DataSource.MEMORY_CACHE) {
                NoAnimationTransition(target, source)
            } else {
                FadeTransition(target, source, durationMillis)
            }
        }

        override fun equals(other: Any?): Boolean {
            // Factories are equal when their durations match, so two default factories, both at
            // 100, are equal.
            return this === other || (other is FadeTransitionFactory && durationMillis == other.durationMillis)
        }

        override fun hashCode(): Int {
            // Includes the hash of a flag that is always false.
            return durationMillis * 31 + false.hashCode()
        }
    }
}
