/*
 * Pairs a show with an optional character name and a sort position.
 */
package app.credits

import app.data.entity.TVShowEntity

data class TvShowWithRoles(val show: TVShowEntity, val character: String?, val sortOrder: Int)
