package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by name, not tmdbProviderId, so two providers with the same name share one row.
 */
@Entity("providers")
data class ProviderEntity(
    val tmdbProviderId: Int,
    @PrimaryKey()
    val name: String,
    val logoUrl: String?
)
