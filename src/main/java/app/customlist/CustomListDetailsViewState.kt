/*
 * Immutable state of the details screen, changed only through copy inside the view model's state
 * blocks. The defaults describe an empty, deletable, non-favorites list with no backdrop and no
 * search results.
 */
package app.customlist

data class CustomListDetailsViewState(
    val customListId: Long = 0L,
    val name: String = "",
    val description: String? = null,
    val selectedBackdrop: String? = null,
    val creationDate: Long? = null,
    val updateDate: Long? = null,
    val canBeDeleted: Boolean = true,
    val searchElementViewState: SearchElementViewState = SearchElementViewState(),
    val isFavorite: Boolean = false,
    val listAvailableBackdrops: List<String> = listOf(),
    val listMovies: List<CustomListElementState> = listOf(),
    val listShows: List<CustomListElementState> = listOf(),
) {
    /**
     * Static helpers that return a new state from the data class copy and leave the passed state
     * unchanged. The first sets the list fields from its arguments, and the second replaces only
     * the search results.
     */
    companion object {
        /** The residue's copy (mask 416: updateDate, searchElementViewState and isFavorite kept). */
        @JvmStatic fun copy(state: CustomListDetailsViewState, customListId: Long, name: String, description: String?, selectedBackdrop: String?,
            creationDate: Long?, canBeDeleted: Boolean, unused: Any?, listAvailableBackdrops: List<String>, listMovies: List<CustomListElementState>,
            listShows: List<CustomListElementState>, mask: Int) =
            state.copy(customListId = customListId, name = name, description = description, selectedBackdrop = selectedBackdrop, creationDate = creationDate,
                canBeDeleted = canBeDeleted, listAvailableBackdrops = listAvailableBackdrops, listMovies = listMovies, listShows = listShows)

        /** The residue's copy$default (mask 3967: every field kept but searchElementViewState). */
        @JvmStatic fun `copy$default`(state: CustomListDetailsViewState, customListId: Long, name: String?, description: String?, selectedBackdrop: String?,
            creationDate: Long?, canBeDeleted: Boolean, searchElementViewState: SearchElementViewState, unused1: Any?, unused2: Any?, unused3: Any?,
            mask: Int) = state.copy(searchElementViewState = searchElementViewState)
    }
}
