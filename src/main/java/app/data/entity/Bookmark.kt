/*
 * Room entity recording that a movie is in a custom list. The key allows each list and movie pair
 * once, and deleting the list or the movie deletes the row.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A movie in a custom list (table customlist_join_movies). */
@Entity(
    tableName = "customlist_join_movies",
    primaryKeys = ["customListId", "tmdbMovieId"],
    foreignKeys = [
        ForeignKey(entity = Category::class, parentColumns = ["customListId"], childColumns = ["customListId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = MovieEntity::class, parentColumns = ["tmdbMovieId"], childColumns = ["tmdbMovieId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("customListId"), Index("tmdbMovieId")]
)
/**
 * Both ids must name stored parent rows for the insert to pass the foreign keys.
 */
data class Bookmark(
    val customListId: Long,
    val tmdbMovieId: Int,
)
