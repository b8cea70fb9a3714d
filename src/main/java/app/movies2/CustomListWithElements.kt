/*
 * Room result type that loads one Category row with the movies and TV shows attached to it. Movies
 * are found through Bookmark rows sharing its customListId, and shows through Progress rows.
 */
package app.movies2

import app.data.entity.Progress
import app.data.entity.Bookmark
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity

/**
 * Room fills both lists with extra queries, and a list with no matching junction rows gets empty
 * lists rather than null.
 */
data class CustomListWithElements(
    @Embedded val customList: Category,
    @Relation(
        parentColumn = "customListId",
        entity = MovieEntity::class,
        entityColumn = "tmdbMovieId",
        associateBy = Junction(
            value = Bookmark::class,
            parentColumn = "customListId",
            entityColumn = "tmdbMovieId"
        )
    )
    val movies: List<MovieEntity>,
    @Relation(
        parentColumn = "customListId",
        entity = TVShowEntity::class,
        entityColumn = "tmdbShowId",
        associateBy = Junction(
            value = Progress::class,
            parentColumn = "customListId",
            entityColumn = "tmdbShowId"
        )
    )
    val tvShows: List<TVShowEntity>,
) {
}
