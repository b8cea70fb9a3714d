/*
 * Immutable state of the season screen. Its defaults serve as both the initial and the cleared
 * state, and the with flags say whether the credits, episodes and gallery sections have content.
 */
package app.callbacks

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState

data class SeasonViewState(
    val showId: Int = 0,
    val header: HeaderDetailsViewState = HeaderDetailsViewState(),
    val info: CategoryInfoViewState = CategoryInfoViewState(),
    val withCredits: Boolean = false,
    val credits: CategoryCreditsViewState = CategoryCreditsViewState(),
    val withEpisodes: Boolean = false,
    val episodes: List<SeasonEpisodeState> = emptyList(),
    val withGallery: Boolean = false,
    val gallery: CategoryGalleryViewState = CategoryGalleryViewState(),
    val updater: CategoryUpdateElementViewState = CategoryUpdateElementViewState(),
    val diagnostic: List<Pair<String, String>> = emptyList(),
    val dialogHasDisapear: DialogState = DialogState(),
) {
    /**
     * The unused and mask arguments are ignored. Every field except credits keeps its value from
     * state.
     */
    companion object {
        /** The residue's copy with only the credits replaced (mask 4079). */
        @JvmStatic fun copy(state: SeasonViewState, credits: CategoryCreditsViewState, unused: Any?, mask: Int) = state.copy(credits = credits)
    }
}
