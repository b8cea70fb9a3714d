/*
 * Holds the collection screen's header, info block and element list, each defaulting to an empty
 * value.
 */
package app.state2

import app.browse.ui.CategoryInfoViewState
import app.browse.ui.HeaderDetailsViewState as CategoryUiState

data class CollectionViewState(
    val header: CategoryUiState = CategoryUiState(),
    val info: CategoryInfoViewState = CategoryInfoViewState(),
    val elements: List<CollectionElementState> = listOf()
)
