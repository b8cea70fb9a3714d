package tvshow.usecase

import app.data3.Review
import app.prefs.DateFormatStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter


// Orders reviews by creation date, newest first
class ReviewDateComparator<T> : Comparator<Review> {
   override fun compare(review1: Review, review2: Review): Int {
      // review2 is the left operand, which reverses the natural order.
      return compareValues(review2.day(), review1.day())
   }
}

// creationDate is "dd MMMM yyyy" text; an empty or unreadable one is null and goes last.
private fun Review.day() = runCatching { LocalDate.parse(creationDate, DateTimeFormatter.ofPattern(DateFormatStyle.NORMAL.pattern)) }.getOrNull()
