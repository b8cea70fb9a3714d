/*
 * Room entity recording that a TV show is in a custom list. The key allows each list and show pair
 * once, and deleting the list or the show deletes the row.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A TV show in a custom list (table customlist_join_tvshows). */
@Entity(
    tableName = "customlist_join_tvshows",
    primaryKeys = ["customListId", "tmdbShowId"],
    foreignKeys = [
        ForeignKey(entity = Category::class, parentColumns = ["customListId"], childColumns = ["customListId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = TVShowEntity::class, parentColumns = ["tmdbShowId"], childColumns = ["tmdbShowId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("customListId"), Index("tmdbShowId")]
)
/**
 * Both ids must name stored parent rows for the insert to pass the foreign keys.
 */
data class Progress(
    val customListId: Long,
    val tmdbShowId: Int,
)
