/*
 * Copies the processing flag of each ReviewProcessing effect into the given Compose state, so the
 * screen recomposes when the view model toggles it.
 */
package app.db.queries

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewsLoadingCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<ReviewsEffect> {
    override suspend fun emit(value: ReviewsEffect) {
        when (value) {
            is ReviewsEffect.ReviewProcessing -> {
                state.value = value.processing
            }
        }
    }
}
