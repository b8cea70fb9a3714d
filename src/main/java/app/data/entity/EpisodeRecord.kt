package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A person's credit (table peoples_join_tvshowepisodes); deleting the person or the title deletes it. The
 * constructor takes person, title, sortOrder, character, then the three flags, as its callers pass them.
 */
@Entity(
    tableName = "peoples_join_tvshowepisodes",
    primaryKeys = ["tmdbPeopleId", "tmdbEpisodeId"],
    foreignKeys = [
        ForeignKey(entity = TVShowEpisodeEntity::class, parentColumns = ["tmdbEpisodeId"], childColumns = ["tmdbEpisodeId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = PeopleEntity::class, parentColumns = ["tmdbPeopleId"], childColumns = ["tmdbPeopleId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["tmdbPeopleId", "tmdbEpisodeId"], unique = true), Index("tmdbEpisodeId")]
)
data class EpisodeRecord(
    val tmdbPeopleId: Int,
    val tmdbEpisodeId: Int,
    val sortOrder: Int,
    val character: String?,
    val isCast: Boolean,
    val isCrew: Boolean,
    val isGuest: Boolean,
)
