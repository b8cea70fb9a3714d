package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A person's credit (table peoples_join_movies); deleting the person or the title deletes it. The
 * constructor takes person, title, sortOrder, character, then the three flags, as its callers pass them.
 */
@Entity(
    tableName = "peoples_join_movies",
    primaryKeys = ["tmdbPeopleId", "tmdbMovieId"],
    foreignKeys = [
        ForeignKey(entity = MovieEntity::class, parentColumns = ["tmdbMovieId"], childColumns = ["tmdbMovieId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = PeopleEntity::class, parentColumns = ["tmdbPeopleId"], childColumns = ["tmdbPeopleId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["tmdbPeopleId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
data class MovieCastEntity(
    val tmdbPeopleId: Int,
    val tmdbMovieId: Int,
    val sortOrder: Int,
    val character: String?,
    val isCast: Boolean,
    val isCrew: Boolean,
    val isGuest: Boolean,
)
