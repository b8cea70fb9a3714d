/*
 * Action payload naming a season both by id and by number.
 */
package app.tvshow.details

import app.common.BaseActions

data class WatchFullSeason(
    val tmdbSeasonId: Int,
    val seasonNumber: Int
) : BaseActions
