package app.customlist

/**
 * These defaults are what the screen shows until a load fills it. canBeDeleted starts as true.
 */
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
)
