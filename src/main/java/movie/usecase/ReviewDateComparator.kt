package movie.usecase

import app.data3.Review
import java.util.Comparator

class ReviewDateComparator<T> : Comparator<Review> {
    /**
     * Arguments are swapped, so the order is descending by creationDate.
     */
    override fun compare(o1: Review, o2: Review): Int =
        o2.creationDate.compareTo(o1.creationDate)
}
