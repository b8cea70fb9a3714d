package app.browse.ui

/**
 * With every default, the element shows the null-count message together with the update icon.
 */
data class CategoryUpdateElementViewState(
    val daySinceLastUpdate: Int? = null,
    val canBeUpdate: Boolean = true,
    val hasDisapear: Boolean = false
)
