package app.db.queries

import app.common.UiAction

/**
 * Sealed, so handlers can match every dialog action exhaustively.
 */
sealed interface WriteReviewDialogAction : UiAction {
    data class ShowDialogWriteReview(val show: Boolean) : WriteReviewDialogAction
}
