package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "keyword_table")
data class Keyword(
    /**
     * ID du mot clé attribué par tmdb.
     */
    @PrimaryKey(autoGenerate = true) var keywordId: Int,

    /**
     * Nom du mot clé.
     */
    @ColumnInfo(name = "tmdb_name") var name: String
)
