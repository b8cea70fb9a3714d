package tvshow.usecase

import app.data3.Review
import movie.usecase.day


// Orders reviews by creation date, newest first
class ReviewDateComparator<T> : Comparator<Review> {
   override fun compare(review1: Review, review2: Review): Int {
      // review2 is the left operand, which reverses the natural order.
      return compareValues(review2.day(), review1.day())
   }
}
