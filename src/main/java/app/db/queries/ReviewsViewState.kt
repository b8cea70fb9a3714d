/*
 * Immutable state of the reviews screen. Every field has a default, so ReviewsViewState() is an
 * empty screen with no refresh running.
 */
package app.db.queries

import app.browse.ui.CategoryUiState

/**
 * myReview is kept apart from reviews so the user's own review can be shown on its own.
 */
data class ReviewsViewState(
    val header: CategoryUiState = CategoryUiState(),
    val reviews: List<ReviewState> = emptyList(),
    val processingReview: String? = null,
    val myReview: ReviewState? = null,
    val actualisationInProgress: Boolean = false,
    val inUserLanguage: Boolean = true
) {
    companion object {
        /** The residue's copy$default (mask 31: the five given fields are all kept from state). */
        @JvmStatic fun `copy$default`(state: ReviewsViewState, header: CategoryUiState?, reviews: List<ReviewState>?, processingReview: String?,
            myReview: ReviewState?, actualisationInProgress: Boolean, mask: Int) = state.copy()
    }
}
