package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "compagnie_table")
data class Compagnie(
    /**
     * URl d'accés au logo de la compagnie.
     */
    @ColumnInfo(name = "logo") var logo: String?,

    /**
     * ID de la compagnie attribué par tmdb.
     */
    @PrimaryKey(autoGenerate = false) val tmdbCompagnieId: Int,

    /**
     * Nom de la compagnie.
     */
    @ColumnInfo(name = "name") var name: String,
) {
    /**
     * Combines ID, logo (0 when null) and name with factor 31, the fields the generated equals
     * compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        val result = tmdbCompagnieId.hashCode() * 31 + (logo?.hashCode() ?: 0)
        return result * 31 + name.hashCode()
    }

    override fun toString() = "Compagnie(tmdbCompagnieId=$tmdbCompagnieId, logo=$logo, name=$name)"
}
