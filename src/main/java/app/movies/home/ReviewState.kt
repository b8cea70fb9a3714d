/*
 * Holds the data for one review card, which ReviewItem displays and hands back when tapped.
 */
package app.movies.home

data class MyReviewState(
    val elementId: Int,
    val elementName: String,
    val elementNotation: Int?,
    val review: String,
    val creationDate: String,
)
