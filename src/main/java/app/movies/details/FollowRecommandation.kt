package app.movies.details

import app.common.BaseActions

/**
 * Action to follow or unfollow a movie that was recommended from the current movie.
 *
 * @property tmdbId The TMDB ID of the recommended movie.
 * @property name The title of the recommended movie.
 * @property currentFollowState The current state (true if already followed).
 */
data class FollowRecommandation(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
