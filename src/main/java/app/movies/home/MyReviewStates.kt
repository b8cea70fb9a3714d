package app.movies.home

/** One row of "my reviews" under the names the view model builds it with. */
fun ReviewState(id: Int, name: String, rating: Int?, review: String, reviewDateString: String) =
    MyReviewState(elementId = id, elementName = name, elementNotation = rating, review = review, creationDate = reviewDateString)
