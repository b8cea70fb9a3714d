/*
 * Room entity pairing a collection with a movie; the composite key stores each pair once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.Index

/** A row of the join table collections_join_movies. */
@Entity(
    tableName = "collections_join_movies",
    primaryKeys = ["tmdbCollectionId", "tmdbMovieId"],
    indices = [Index(value = ["tmdbCollectionId", "tmdbMovieId"], unique = true), Index("tmdbMovieId")]
)
/**
 * No foreign keys are declared, so either id may lack a parent row.
 */
data class CollectionMovieJoin(
    val tmdbCollectionId: Int,
    val tmdbMovieId: Int,
)
