/*
 * Room entity for a provider in provider_table, keyed by the caller-supplied TMDB id.
 */
package app.data3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * name is stored in the column jsonTmdbProvider, so raw queries must use that column name.
 */
@Entity(tableName = "provider_table")
data class Provider(
    /**
     * ID du provider attribué par tmdb.
     */
    @PrimaryKey(autoGenerate = false) var tmdbProviderId: Int,

    /**
     * Nom du provider.
     */
    @ColumnInfo(name = "jsonTmdbProvider") var name: String,

    @ColumnInfo(name = "logo_url") var logoUrl: String?,

    @ColumnInfo(name = "providers_link") var link: String?,
)
