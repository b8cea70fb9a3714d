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
)
