package app.movies2

import androidx.room.ColumnInfo

/**
 * Partial MovieWatch projection. Column names follow the enum constant names.
 */
data class ReviewData(
    @ColumnInfo(name = MovieWatchDao.Properties.Review.name)
    val review: String?,
    @ColumnInfo(name = MovieWatchDao.Properties.ReviewDate.name)
    val reviewDate: Long?,
    @ColumnInfo(name = MovieWatchDao.Properties.Notation.name)
    val notation: Int?,
)
