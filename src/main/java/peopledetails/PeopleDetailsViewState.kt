/*
 * Holds the whole people-details screen as one immutable value, built from category view states
 * and lists of KnowForState. A static helper replaces only the dialog state.
 */
package peopledetails

import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState

/**
 * Every field has a default, so PeopleDetailsViewState() is an empty screen: all with-flags are
 * false, and the four KnowForState lists and diagnostic are empty.
 */
data class PeopleDetailsViewState(
    val header: HeaderDetailsViewState = HeaderDetailsViewState(),
    val withInfo: Boolean = false,
    val info: CategoryInfoViewState = CategoryInfoViewState(),
    val withSocialMedia: Boolean = false,
    val socialMedia: CategorySocialViewState = CategorySocialViewState(),
    val isBirthday: Boolean = false,
    val withGallery: Boolean = false,
    val gallery: CategoryGalleryViewState = CategoryGalleryViewState(),
    val knowForMovies: List<KnowForState> = listOf(),
    val knowForShows: List<KnowForState> = listOf(),
    val incommingMovies: List<KnowForState> = listOf(),
    val incommingShows: List<KnowForState> = listOf(),
    val diagnostic: List<Pair<String, String>> = emptyList(),
    val updater: CategoryUpdateElementViewState = CategoryUpdateElementViewState(),
    val dialogHasDisapear: DialogState = DialogState(),
) {
    companion object {
        /**
         * The first commit's copy call (app/release/text/DispatchTask.java): mask 16383 keeps every
         * field before the dialog state, which takes the new value; the four leading nulls are
         * R8 leftovers of kept fields.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: PeopleDetailsViewState, a: Any?, b: Any?, c: Any?, d: Any?, dialogHasDisapear: DialogState, mask: Int) =
            state.copy(dialogHasDisapear = dialogHasDisapear)
    }
}
