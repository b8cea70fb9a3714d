/*
 * Display data for one review; username and avatar may be null.
 */
package app.db.queries

import app.data3.ReviewSource

data class ReviewState(
    val username: String?,
    val review: String,
    val creationDate: String,
    val avatarUrl: String?,
    val source: ReviewSource
)
