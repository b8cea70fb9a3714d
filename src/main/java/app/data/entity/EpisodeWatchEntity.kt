package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One watch of an episode (table tvshowepisodeswatch); pass null as visibilityId for a new row. */
@Entity(tableName = "tvshowepisodeswatch")
data class EpisodeWatchEntity(
    @PrimaryKey(autoGenerate = true) val visibilityId: Int?,
    val tmdbEpisodeId: Int,
    val dateVisibility: Long,
)
