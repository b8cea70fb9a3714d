/*
 * Room table of media files for people, with the same shape as the movie media table but keyed to
 * people_id.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data3.MediaType

@Entity(
    tableName = "mediapeople",
    indices = [Index(value = ["type"]), Index(value = ["people_id"])]
)
/**
 * mediaId is set by the caller rather than generated, so two rows with the same id collide on
 * insert.
 */
data class PeopleMediaEntity (
    @PrimaryKey @ColumnInfo(name = "media_id") val mediaId: Long,
    @ColumnInfo(name = "people_id") val tmdbPeopleId: Int,
    @ColumnInfo(name = "type") val type: MediaType,
    @ColumnInfo(name = "file_path") val path: String,
    @ColumnInfo(name = "ratio") val ratio: Float
)
