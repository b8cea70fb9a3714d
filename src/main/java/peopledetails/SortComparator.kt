package peopledetails

import app.media2.KnowForMedia
import app.data.entity.TVShowSeasonEntity
import app.prefs.DateFormatStyle
import app.prefs.formatDate

/**
 * A kind of 0 sorts media by date; any other kind sorts seasons. A null item, or an item of the
 * other type, makes the cast throw.
 */
class SortComparator(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        when (kind) {
            // Release date, descending
            0 -> {
                // Compares the release dates themselves; b before a makes it descending.
                compareValues(
                    (b as KnowForMedia).releaseDate,
                    (a as KnowForMedia).releaseDate,
                )
            }

            // Season number, ascending
            else -> {
                compareValues(
                    (a as TVShowSeasonEntity).seasonNumber,
                    (b as TVShowSeasonEntity).seasonNumber,
                )
            }
        }
}
