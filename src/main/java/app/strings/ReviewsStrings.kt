package app.strings

/**
 * writeByAt takes two strings, so each locale sets their order.
 */
data class ReviewsStrings (
    val writeByAt: (String, String) -> String,
    val writeReview: String,
    val yourReview: String,
    val myReviews: String
)
