package app.browse.ui

/**
 * The defaults give an empty gallery with a count of zero.
 */
data class CategoryGalleryViewState(
    val totalCount: Int = 0,
    val listMedia: List<String> = emptyList()
)

/** The form TvShowDetailsLoader builds: the image count and the first paths. */
fun CategoryGalleryViewState(state: Int?, listAllImagesPath: List<String>?) = CategoryGalleryViewState(state ?: 0, listAllImagesPath.orEmpty())
