/*
 * Holds everything the episode screen renders: the season id, the header, info, providers,
 * credits, gallery and updater sections, diagnostic key-value pairs and a dialog state. Every
 * field has a default, so EpisodeViewState() is the empty state EpisodeViewModel passes to its
 * base class.
 */
package app.media.screen

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState

data class EpisodeViewState(
    val seasonId: Int = 0,
    val header: HeaderDetailsViewState = HeaderDetailsViewState(),
    val info: CategoryInfoViewState = CategoryInfoViewState(),
    val withProviders: Boolean = false,
    val providers: CategoryProvidersViewState = CategoryProvidersViewState(),
    val withCredits: Boolean = false,
    val credits: CategoryCreditsViewState = CategoryCreditsViewState(),
    val withGallery: Boolean = false,
    val gallery: CategoryGalleryViewState = CategoryGalleryViewState(),
    val updater: CategoryUpdateElementViewState = CategoryUpdateElementViewState(),
    val diagnostic: List<Pair<String, String>> = emptyList(),
    val dialogHasDisapear: DialogState = DialogState(),
)
{
    /**
     * The mask bits follow constructor order counting from zero, with seasonId at bit 0. A cleared
     * bit needs a non-null argument, since !! throws otherwise. For example, mask 64 keeps the
     * credits and takes the given dialog, while mask 0 needs both arguments non-null.
     */
    companion object {
        /**
         * The first commit's copy of the credits and the disappear dialog: a set bit of [mask] keeps
         * the state's own value (bit 6 credits, bit 11 dialogHasDisapear).
         */
        @JvmStatic
        fun copy(
            state: EpisodeViewState,
            credits: CategoryCreditsViewState?,
            dialogHasDisapear: DialogState?,
            mask: Int,
        ): EpisodeViewState = state.copy(
            credits = if (mask and 64 != 0) state.credits else credits!!,
            dialogHasDisapear = if (mask and 2048 != 0) state.dialogHasDisapear else dialogHasDisapear!!,
        )
    }
}
