package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A row of the join table keywords_join_movies; deleting the keyword or the title deletes it. */
@Entity(
    tableName = "keywords_join_movies",
    primaryKeys = ["keywordId", "tmdbMovieId"],
    foreignKeys = [
        ForeignKey(entity = ShowVideoEntity::class, parentColumns = ["keywordId"], childColumns = ["keywordId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = MovieEntity::class, parentColumns = ["tmdbMovieId"], childColumns = ["tmdbMovieId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["keywordId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
data class KeywordMovieJoin(
    val keywordId: Int,
    val tmdbMovieId: Int,
)
