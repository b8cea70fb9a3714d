/*
 * Room entity pairing a company with a movie; the composite key stores each pair once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table compagnies_join_movies. */
@Entity(
    tableName = "compagnies_join_movies",
    primaryKeys = ["tmdbCompagnieId", "tmdbMovieId"],
    indices = [Index(value = ["tmdbCompagnieId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class CompagnieMovieJoin(
    val tmdbCompagnieId: Int,
    val tmdbMovieId: Int,
)
