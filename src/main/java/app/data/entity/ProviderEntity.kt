/*
 * Room table "providers", keyed by tmdbProviderId; logoUrl may be null.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("providers")
data class ProviderEntity(
    val name: String,
    @PrimaryKey()
    val tmdbProviderId: Int,
    val logoUrl: String?
)
