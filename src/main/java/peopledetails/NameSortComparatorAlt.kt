package peopledetails

import app.media2.KnowForMedia
import app.prefs.DateFormatStyle
import app.prefs.formatDate

// Orders by release date, descending.
class NameSortComparatorAlt<T> : Comparator<Any?> {
    /**
     * The release dates are compared themselves. A null item or a non-KnowForMedia item makes the
     * cast throw.
     */
    override fun compare(
        o1: Any?,
        o2: Any?,
    ): Int =
        compareValues(
            (o2 as KnowForMedia).releaseDate,
            (o1 as KnowForMedia).releaseDate,
        )
}
