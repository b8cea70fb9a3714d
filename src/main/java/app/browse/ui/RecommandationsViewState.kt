package app.browse.ui

/**
 * Starts empty until recommendations are loaded.
 */
data class RecommandationsViewState(
    val listRecommandations: List<RecommandationState> = emptyList()
)
