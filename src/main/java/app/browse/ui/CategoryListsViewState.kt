package app.browse.ui

/**
 * A null collection means there is none; customLists defaults to an empty list.
 */
data class CategoryListsViewState(
    val collection: ListElementsState? = null,
    val customLists: List<ListElementsState> = emptyList()
)

/** The form TvShowDetailsLoader builds: the custom lists that hold the show (no collection). */
fun CategoryListsViewState(totalList: Int, state: List<ListElementsState>) = CategoryListsViewState(customLists = state)
