package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A person's credit (table peoples_join_tvshowseasons); deleting the person or the title deletes it. The
 * constructor takes person, title, sortOrder, character, then the three flags, as its callers pass them.
 */
@Entity(
    tableName = "peoples_join_tvshowseasons",
    primaryKeys = ["tmdbPeopleId", "tmdbSeasonId"],
    foreignKeys = [
        ForeignKey(entity = TVShowSeasonEntity::class, parentColumns = ["tmdbSeasonId"], childColumns = ["tmdbSeasonId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = PeopleEntity::class, parentColumns = ["tmdbPeopleId"], childColumns = ["tmdbPeopleId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["tmdbPeopleId", "tmdbSeasonId"], unique = true), Index("tmdbSeasonId")]
)
data class PeopleSeasonJoin(
    val tmdbPeopleId: Int,
    val tmdbSeasonId: Int,
    val sortOrder: Int,
    val character: String?,
    val isCast: Boolean,
    val isCrew: Boolean,
    val isGuest: Boolean,
)
