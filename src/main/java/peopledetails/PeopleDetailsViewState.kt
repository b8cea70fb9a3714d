package peopledetails

import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState

/**
 * Every field has a default, so the no-argument instance is the empty screen state. Each with*
 * flag is kept apart from its section state, so a section can hold data while its flag stays
 * false.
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
)
