package movie.usecase

import app.data3.Review
import app.prefs.DateFormatStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Comparator

class ReviewDateComparator<T> : Comparator<Review> {
    /**
     * Arguments are swapped, so the order is descending by creationDate.
     */
    override fun compare(o1: Review, o2: Review): Int =
        compareValues(o2.day(), o1.day())
}

// creationDate is "dd MMMM yyyy" text; an empty or unreadable one is null and goes last.
internal fun Review.day() = runCatching { LocalDate.parse(creationDate, DateTimeFormatter.ofPattern(DateFormatStyle.NORMAL.pattern)) }.getOrNull()
