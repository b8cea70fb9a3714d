/*
 * An action value of type BaseActions that pairs a genre id with its display name.
 */
package app.filters

import app.common.BaseActions

data class FilterMyShowsByGenre(
    val genreId: Int,
    val name: String
) : BaseActions
