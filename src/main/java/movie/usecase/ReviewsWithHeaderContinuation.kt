/*
 * Prepends the movie's own review, when present, to a review list. It is tagged as TMDB-sourced
 * and has no username or avatar.
 */
package movie.usecase

import app.data3.Review
import app.data3.ReviewSource
import app.movies2.ReviewData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewsWithHeaderContinuation : suspend (List<Review>, ReviewData) -> List<Review> {

    override suspend fun invoke(
        reviews: List<Review>,
        movieInfo: ReviewData
    ): List<Review> {
        val result = mutableListOf<Review>()
        movieInfo.review?.let { text ->
            result.add(
                Review(
                    username = null,
                    review = text,
                    creationDate = movieInfo.reviewDate?.let { time ->
                        val locale = Locale.getDefault()
                        // reviewDate is taken as epoch milliseconds and formatted in the default
                        // locale and time zone. A missing date becomes an empty string, which
                        // ReviewDateComparator sorts last.
                        SimpleDateFormat("dd MMMM yyyy", locale).format(Date(time.toLong()))
                    } ?: "",
                    avatarUrl = null,
                    source = ReviewSource.TMDB
                )
            )
        }

        // The given reviews keep their order after the header.
        result.addAll(reviews)
        return result
    }
}
