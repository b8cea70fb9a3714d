package app.domain

import app.data3.Review
import app.data3.ReviewSource
import app.movies2.MovieWithDatas
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user's own review of the movie (its review/reviewDate columns) as a USER review, first, then
 * the TMDB reviews; as ReviewListBuilder does for shows.
 */
fun mergeReviews(reviews: List<Review>, movie: MovieWithDatas?): List<Review> {
    val mine = movie?.movie?.review ?: return reviews
    val date = movie.movie.reviewDate?.let { SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(it)) } ?: ""
    return listOf(Review(null, mine, date, null, ReviewSource.USER)) + reviews
}
