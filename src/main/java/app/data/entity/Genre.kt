package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A TMDB genre (table genres); genreType is "movie", "tvshow" or "common". */
@Entity(tableName = "genres")
data class Genre(
    val name: String,
    @PrimaryKey val tmdbGenreId: Int,
    val genreType: String,
)
