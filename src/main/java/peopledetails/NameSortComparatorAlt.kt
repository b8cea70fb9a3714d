package peopledetails

import app.media2.KnowForMedia
import app.prefs.DateFormatStyle
import app.prefs.formatDate

// Orders by formatted release date, descending.
class NameSortComparatorAlt<T> : Comparator<Any?> {
    /**
     * The formatted strings are compared as text. A null item or a non-KnowForMedia item makes the
     * cast throw.
     */
    override fun compare(
        o1: Any?,
        o2: Any?,
    ): Int =
        compareValues(
            (o2 as KnowForMedia).releaseDate.formatDate(formatStyle = DateFormatStyle.NORMAL),
            (o1 as KnowForMedia).releaseDate.formatDate(formatStyle = DateFormatStyle.NORMAL),
        )
}
