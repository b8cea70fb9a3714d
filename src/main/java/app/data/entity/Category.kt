package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A custom list (table customlist). customListId 0 means "not saved yet": the insert binds it
 * through nullif(?, 0), so SQLite assigns the next id.
 */
@Entity(tableName = "customlist")
data class Category(
    @PrimaryKey(autoGenerate = true) val customListId: Long = 0,
    val name: String,
    val description: String?,
    val selectedBackdrop: String?,
    val creationDate: Long?,
    val updateDate: Long?,
)
