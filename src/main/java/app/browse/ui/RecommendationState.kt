package app.browse.ui

/**
 * One recommended title, keyed by its tmdbId.
 */
data class RecommendationState(
    val backgroundUrl : String,
    val name      : String,
    val isFollow  : Boolean,
    val tmdbId    : Int,
    val isDownloading: Boolean
) {
    companion object {
        /** The entry marked as downloading (the first commit's lambdas call it). */
        @JvmStatic
        fun markDownloading(state: RecommendationState) = state.copy(isDownloading = true)
    }
}
