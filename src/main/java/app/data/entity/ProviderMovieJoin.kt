/*
 * Room entity pairing a provider with a movie, plus an optional link; each pair is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table providers_join_movies. */
@Entity(
    tableName = "providers_join_movies",
    primaryKeys = ["tmdbProviderId", "tmdbMovieId"],
    indices = [Index(value = ["tmdbProviderId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class ProviderMovieJoin(
    val tmdbProviderId: Int,
    val tmdbMovieId: Int,
    val link: String?,
)
