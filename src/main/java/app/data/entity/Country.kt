package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A TMDB movie collection (table collections). */
@Entity(tableName = "collections")
data class Country(
    @PrimaryKey val tmdbCollectionId: Int,
    val name: String,
    val description: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
)
