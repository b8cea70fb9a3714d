/*
 * Holds a list of recommendations, and a factory turns a null list into an empty one.
 */
package app.browse.ui

/**
 * Defaults to no recommendations, so it can be built with no arguments.
 */
data class RecommendationsViewState(
    val listRecommandations: List<RecommendationState> = emptyList()
)

/** The form TvShowDetailsLoader builds. */
fun RecommendationsViewState(state: List<RecommendationState>?) = RecommendationsViewState(state.orEmpty())
