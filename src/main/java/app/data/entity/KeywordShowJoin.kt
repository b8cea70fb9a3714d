package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A row of the join table keywords_join_tvshows; deleting the keyword or the title deletes it. */
@Entity(
    tableName = "keywords_join_tvshows",
    primaryKeys = ["keywordId", "tmdbShowId"],
    foreignKeys = [
        ForeignKey(entity = ShowVideoEntity::class, parentColumns = ["keywordId"], childColumns = ["keywordId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = TVShowEntity::class, parentColumns = ["tmdbShowId"], childColumns = ["tmdbShowId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["keywordId", "tmdbShowId"], unique = true), Index("tmdbShowId")]
)
data class KeywordShowJoin(
    val keywordId: Int,
    val tmdbShowId: Int,
)
