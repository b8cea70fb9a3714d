/*
 * Holds the reviews screen's loading flag and its separate movie and show review lists.
 */
package app.movies.home

data class MyReviewsViewState(
    val isLoading: Boolean,
    val listMoviesReviews: List<MyReviewState>,
    val listShowsReviews: List<MyReviewState>,
) {
    /**
     * The start state is loading, with both lists empty.
     */
    constructor() : this(
        isLoading = true,
        listMoviesReviews = emptyList(),
        listShowsReviews = emptyList()
    )
}
