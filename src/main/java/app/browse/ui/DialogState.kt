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
         * The first commit's copy calls (app/release/text/DispatchTask.java, mask 13;
         * app/ui/components/StringValidatorLambda.java, mask 11): a clear mask bit takes the new
         * value, a set bit keeps it. The one boolean given goes to the flag whose bit is clear (bit 0:
         * withList, bit 1: loadingList, bit 2: canBeReplaced); bit 3 is listSearchElement.
         */
        @JvmStatic
        fun copy(state: DialogState, flag: Boolean, listSearchElement: List<SearchElement>?, mask: Int) = state.copy(
            withList = if (mask and 1 == 0) flag else state.withList,
            loadingList = if (mask and 2 == 0) flag else state.loadingList,
            canBeReplaced = if (mask and 4 == 0) flag else state.canBeReplaced,
            listSearchElement = if (mask and 8 == 0) listSearchElement.orEmpty() else state.listSearchElement,
        )
    }
}
