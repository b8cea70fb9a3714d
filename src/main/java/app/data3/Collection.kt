package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The TMDB collection ID is the primary key, so it must be unique in the table; only name may not
 * be null.
 */
@Entity(tableName = "collection_table")
data class Collection(
    /**
     * ID de la collection sur TMDB.
     */
    @PrimaryKey var tmdbCollectionId: Int,

    /**
     * Nom de la collection.
     */
    @JvmField
    @ColumnInfo var name: String,

    /**
     * Description de la collection
     */
    @JvmField
    @ColumnInfo var description: String?,

    /**
     * URL vers l'image poster de la collection.
     */
    @ColumnInfo var posterUrl: String?,

    /**
     * URL vers l'image backdrop de la collection.
     */
    @JvmField
    @ColumnInfo var backdropUrl: String?,
)
