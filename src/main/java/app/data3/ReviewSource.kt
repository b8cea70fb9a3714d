package app.data3

/** Where a review comes from: TMDB or the user. */
enum class ReviewSource { TMDB, USER }
