package app.browse.ui

/**
 * With every default, the element shows the null-count message together with the update icon.
 */
data class CategoryUpdateElementViewState(
    val daySinceLastUpdate: Int? = null,
    val canBeUpdate: Boolean = true,
    val hasDisapear: Boolean = false
)

/** The form TvShowDetailsLoader builds: days since the refresh, whether it can run, whether TMDB lost the element. */
fun CategoryUpdateElementViewState(lastWatch: Int?, canUpdate: Boolean?, isSpecialAutoMaticallyMarkedSeen: Boolean?) =
    CategoryUpdateElementViewState(lastWatch, canUpdate ?: true, isSpecialAutoMaticallyMarkedSeen ?: false)
