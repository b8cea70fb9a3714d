/*
 * Room entity pairing a genre with a movie; each pair is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table genres_join_movies. */
@Entity(
    tableName = "genres_join_movies",
    primaryKeys = ["tmdbGenreId", "tmdbMovieId"],
    indices = [Index(value = ["tmdbGenreId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class GenreMovieJoin(
    val tmdbGenreId: Int,
    val tmdbMovieId: Int,
)
