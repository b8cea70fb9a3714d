package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movie_genre_table")
data class Genre(
    /**
     * ID du genre attribué par tmdb.
     */
    @PrimaryKey(autoGenerate = false) var tmdbGenreId: Int,

    /**
     * Nom du genre.
     */
    @ColumnInfo(name = "tmdb_name") var name: String
)
