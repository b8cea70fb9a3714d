/*
 * Action carrying the TMDB id of the show that replaces the current one.
 */
package app.tvshow.details

import app.common.BaseActions

internal data class ReplaceTVShow(
    val replaceByTmdbId: Int,
) : BaseActions
