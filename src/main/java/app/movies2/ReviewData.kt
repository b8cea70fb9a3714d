/*
 * Maps the review, reviewDate and notation columns of a query row; each may be null.
 */
package app.movies2

import androidx.room.ColumnInfo

data class ReviewData(
    @ColumnInfo(name = "review")
    val review: String?,
    @ColumnInfo(name = "reviewDate")
    val reviewDate: Long?,
    @ColumnInfo(name = "notation")
    val notation: Int?,
)
