/*
 * Room entity for a user-defined list, stored in custom_list_table and keyed by a caller-supplied
 * id because autoGenerate is false.
 */
package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "custom_list_table")
data class CustomList(
    @PrimaryKey(autoGenerate = false) var customListId: Long,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "description") var description: String?,
    @ColumnInfo(name = "backdrop_url") var selectedBackdrop: String?,
    @ColumnInfo(name = "creation_date") val creationDate: Long?,
    @ColumnInfo(name = "update_date") var updateDate: Long? = null,
    @Ignore var listMovies: List<CustomListElement> = emptyList(),
    @Ignore var listShows: List<CustomListElement> = emptyList(),
)
