package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "media_table")
data class Media(
    /**
     * ID du media unique pour la BDD.
     */
    @PrimaryKey(autoGenerate = true) val id: Long,

    /**
     * Chemin d'accés à l'image sur TMDB.
     */
    @ColumnInfo(name = "path") val path: String,

    /**
     * Ratio de l'image.
     */
    @ColumnInfo(name = "ratio") val ratio: Float,

    /**
     * Type de l'image : poster/backdrop.
     */
    @ColumnInfo(name = "type") val type: MediaType,
)
