package app.movies.details

import app.common.BaseActions

/**
 * Action to follow or unfollow a person from a movie's details.
 *
 * @property tmdbId The TMDB ID of the person.
 * @property name The name of the person.
 * @property currentFollowState The current state (true if already followed).
 */
data class FollowPeople(
    val tmdbId: Int,
    val name: String,
    val currentFollowState: Boolean,
) : BaseActions
