package app.browse.ui

/**
 * With no arguments, all three flags are true and the list is empty.
 */
data class DialogState(
    val withList: Boolean = true,
    val loadingList: Boolean = true,
    val canBeReplaced: Boolean = true,
    val listSearchElement: List<SearchElement> = emptyList()
)
