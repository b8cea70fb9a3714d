/*
 * Non-persisted review text with optional author details and a source that defaults to USER.
 */
package app.data3

data class Review(
    val username: String?,
    val review: String,
    val creationDate: String,
    val avatarUrl: String?,
    val source: ReviewSource = ReviewSource.USER
) {
    /**
     * Shortcut that leaves username and avatarUrl null.
     */
    constructor(review: String, creationDate: String) : this(null, review, creationDate, null)
}
