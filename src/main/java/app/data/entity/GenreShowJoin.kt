/*
 * Room entity pairing a genre with a TV show; each pair is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table genres_join_tvshows. */
@Entity(
    tableName = "genres_join_tvshows",
    primaryKeys = ["tmdbGenreId", "tmdbShowId"],
    indices = [Index(value = ["tmdbGenreId", "tmdbShowId"], unique = true), Index("tmdbShowId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class GenreShowJoin(
    val tmdbGenreId: Int,
    val tmdbShowId: Int,
)
