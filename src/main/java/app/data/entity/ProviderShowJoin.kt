/*
 * Room entity pairing a provider with a TV show, plus an optional link; each pair is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table providers_join_tvshows. */
@Entity(
    tableName = "providers_join_tvshows",
    primaryKeys = ["tmdbProviderId", "tmdbShowId"],
    indices = [Index(value = ["tmdbProviderId", "tmdbShowId"], unique = true), Index("tmdbShowId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class ProviderShowJoin(
    val tmdbProviderId: Int,
    val tmdbShowId: Int,
    val link: String?,
)
