package app.movies.details

import app.common.BaseActions

/**
 * Action to replace the current movie with another one (identified by its TMDB ID).
 *
 * @property replaceByTmdbId The TMDB ID of the movie to replace with.
 */
data class ReplaceMovie(val replaceByTmdbId: Int) : BaseActions
