package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A TMDB keyword (table keywords). */
@Entity(tableName = "keywords")
data class ShowVideoEntity(
    @PrimaryKey val keywordId: Int,
    val name: String,
)
