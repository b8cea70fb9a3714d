/*
 * Holds the filter panel's state; by default it shows neither genres nor the type switch, and type
 * is BOTH.
 */
package app.filters

import app.browse.ui.CategoryGenreViewState

data class FiltersState(
    val withGenres: Boolean = false,
    val withSwitchType: Boolean = false,
    val genres: CategoryGenreViewState = CategoryGenreViewState(),
    val type: SyncStatusTexts = SyncStatusTexts.BOTH
)
