/*
 * Action carrying only the tmdbId that should replace the current person.
 */
package peopledetails

import app.common.BaseActions

data class ReplacePeople(
    val replaceByTmdbId: Int,
) : BaseActions
