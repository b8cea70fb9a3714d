package app.browse.ui

/**
 * With no arguments, all three flags are true and the list is empty.
 */
data class DialogState(
    val withList: Boolean = true,
    val loadingList: Boolean = true,
    val canBeReplaced: Boolean = true,
    val listSearchElement: List<SearchElement> = emptyList()
) {
    companion object {
        /**
         * The first commit's copy call (app/release/text/DispatchTask.java): a clear mask bit
         * (bit 1: loadingList, bit 3: listSearchElement) takes the new value, a set bit keeps it.
         */
        @JvmStatic
        fun copy(state: DialogState, loadingList: Boolean, listSearchElement: List<SearchElement>?, mask: Int) = state.copy(
            loadingList = if (mask and 2 == 0) loadingList else state.loadingList,
            listSearchElement = if (mask and 8 == 0) listSearchElement.orEmpty() else state.listSearchElement,
        )
    }
}
