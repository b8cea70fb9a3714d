package app.browse.ui

/**
 * The defaults give an empty gallery with a count of zero.
 */
data class CategoryGalleryViewState(
    val totalCount: Int = 0,
    val listMedia: List<String> = emptyList()
)
