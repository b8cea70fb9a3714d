package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A production company (table compagnies). The name comes first, as its callers pass it. */
@Entity(tableName = "compagnies")
data class Company(
    val name: String,
    @PrimaryKey val tmdbCompagnieId: Int,
    val logoPath: String?,
)
