package app.browse.ui

/**
 * Starts empty until recommendations are loaded.
 */
data class RecommendationsViewState(
    val listRecommandations: List<RecommendationState> = emptyList()
)
