package app.media.screen

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState

/**
 * Defaults describe an empty screen. The with* flags say whether the providers, credits and
 * gallery sections are shown.
 */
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
