package tvshow

import app.data.entity.TVShowSeasonEntity

/**
 * A season of a followed show with the show's name and backdrop (the aliases showName and
 * showBackdrop of the announced-seasons query); posterUrl is the image its notification shows.
 */
data class RecapItem(val season: TVShowSeasonEntity, val showName: String, val posterUrl: String?)
