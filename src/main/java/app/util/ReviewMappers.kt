package app.util

import app.crash.CrashReporter
import app.data3.Review
import app.db.queries.ReviewState

/** The app's crash reporter, as the review loaders call it. */
fun crashReporter(): CrashReporter = CrashReporter.getInstance()

/** A review as its row shows it. */
fun Review.mapReview(): ReviewState = ReviewState(username, review, creationDate, avatarUrl, source)

fun List<Review>.mapReviews(): List<ReviewState> = map { it.mapReview() }
