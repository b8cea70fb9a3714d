/*
 * Pairs a custom list with its selection flag; the factory treats a null isAdded as not selected.
 */
package app.browse.ui

data class ChooseCustomListViewState(
    val customListState: ListElementsState,
    val isSelected: Boolean,
)

/** The form TvShowDetailsLoader builds. */
fun ChooseCustomListViewState(data: ListElementsState, isAdded: Boolean?) = ChooseCustomListViewState(data, isAdded == true)
