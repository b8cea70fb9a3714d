/*
 * Room entity for one entry of a custom list, stored in custom_list_element_table.
 */
package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets a movie and a show share one TMDB id, but the same id and type pair can
 * exist only once.
 */
@Entity(
    tableName = "custom_list_element_table",
    primaryKeys = ["tmdb_id", "type"],
)
data class CustomListElement(
    @ColumnInfo(name = "tmdb_id") var tmdbId: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "poster") var poster: String,
    @ColumnInfo(name = "backdrop") var backdrop: String,
    @ColumnInfo(name = "type")var elementType: ListElementType,
)
