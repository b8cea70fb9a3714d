/*
 * Room entity pairing a company with a TV show; each pair is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table compagnies_join_tvshows. */
@Entity(
    tableName = "compagnies_join_tvshows",
    primaryKeys = ["tmdbCompagnieId", "tmdbShowId"],
    indices = [Index(value = ["tmdbCompagnieId", "tmdbShowId"], unique = true), Index("tmdbShowId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class CompagnieShowJoin(
    val tmdbCompagnieId: Int,
    val tmdbShowId: Int,
)
