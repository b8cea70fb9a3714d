/*
 * Builds a review list with the single review from ReviewData, when its text is non-null, placed
 * ahead of the existing reviews.
 */
package tvshow.usecase

import app.data3.Review
import app.data3.ReviewSource
import app.movies2.ReviewData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewListBuilder(private val existingReviews: List<Review>, private val review: ReviewData) {
   fun build(): List<Review> {
      val allReviews = mutableListOf<Review>()

      // Add the TMDB review first
      val reviewContent = review.review
        if (reviewContent != null) {
            // reviewDate is read as epoch milliseconds and formatted as day, full month name and
            // year in the default locale, giving text such as "05 March 2021"; a null date gives
            // an empty string.
            val dateString = review.reviewDate?.toLong()?.let {
                val locale = Locale.getDefault()
                SimpleDateFormat("dd MMMM yyyy", locale).format(Date(it))
            } ?: ""
            
            allReviews.add(
                Review(
                    username = null, review = reviewContent, avatarUrl = null,
                    creationDate = dateString,
                    source = ReviewSource.TMDB
                )
            )
        }

        // Add existing reviews
        allReviews.addAll(existingReviews)
        
        return allReviews
    }
}
