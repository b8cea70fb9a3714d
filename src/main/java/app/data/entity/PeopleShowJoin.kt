package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A person's credit (table peoples_join_tvshows); deleting the person or the title deletes it. The
 * constructor takes person, title, sortOrder, character, then the three flags, as its callers pass them.
 */
@Entity(
    tableName = "peoples_join_tvshows",
    primaryKeys = ["tmdbPeopleId", "tmdbShowId"],
    foreignKeys = [
        ForeignKey(entity = TVShowEntity::class, parentColumns = ["tmdbShowId"], childColumns = ["tmdbShowId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = PeopleEntity::class, parentColumns = ["tmdbPeopleId"], childColumns = ["tmdbPeopleId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["tmdbPeopleId", "tmdbShowId"], unique = true), Index("tmdbShowId")]
)
data class PeopleShowJoin(
    val tmdbPeopleId: Int,
    val tmdbShowId: Int,
    val sortOrder: Int,
    val character: String?,
    val isCast: Boolean,
    val isCrew: Boolean,
    val isGuest: Boolean,
)
