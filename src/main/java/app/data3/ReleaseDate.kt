package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "release_date_table",
)
/**
 * A null releaseDateId lets Room generate the key; tmdbId is not unique, so one film can have
 * several release rows.
 */
data class ReleaseDate(
    @PrimaryKey(autoGenerate = true) val releaseDateId: Int?,

    /**
     * ID tmdb du film.
     */
    @ColumnInfo val tmdbId: Int,

    /**
     * Date de sortie sous format String.
     */
    @ColumnInfo val releaseDate: String,

    /**
     * Type de sortie.
     */
    @ColumnInfo(name = "type") val releaseType: ReleaseDateType,

    /**
     * Note associée à la sortie.
     */
    @ColumnInfo val note: String?,
)
