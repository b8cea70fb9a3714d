package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data3.MediaType

/** An image of an episode (table mediaepisode); mediaId 0 lets SQLite assign the id. */
@Entity(
    tableName = "mediaepisode",
    foreignKeys = [ForeignKey(entity = TVShowEpisodeEntity::class, parentColumns = ["tmdbEpisodeId"],
        childColumns = ["tmdbEpisodeId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("tmdbEpisodeId")]
)
data class CreditRecord(
    @PrimaryKey(autoGenerate = true) val mediaId: Long,
    val tmdbEpisodeId: Int,
    val type: MediaType,
    val path: String,
    val ratio: Float,
)
