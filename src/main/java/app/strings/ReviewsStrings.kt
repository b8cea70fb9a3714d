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
{
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            writtenBy: (String, String) -> String,
            writeReview: String,
            you: String,
            myReview: String
        ) = ReviewsStrings(writeByAt = writtenBy, writeReview = writeReview, yourReview = you, myReviews = myReview)
    }
}
