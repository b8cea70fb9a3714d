package app.customlist

import app.state.MediaType

/**
 * Equality over all fields is how actions find this element in the state lists.
 */
data class CustomListElementState(
    val tmdbId: Int,
    val name: String,
    val poster: String,
    val backdrop: String,
    val isInList: Boolean,
    val type: MediaType,
) {
    companion object {
        /** The residue's copy(state, isInList): only the in-list flag changes. */
        @JvmStatic fun copy(state: CustomListElementState, isInList: Boolean) = state.copy(isInList = isInList)
    }
}
