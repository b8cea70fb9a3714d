package app.movies2

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity

/**
 * Room result that loads one Category with its movies and TV shows through CategoryMovieCrossRef
 * and CategoryTVShowCrossRef. A list with no linked rows gets empty lists, never null.
 */
data class CustomListWithElements(
    @Embedded val customList: Category,
    @Relation(
        parentColumn = Category.Properties.Id,
        entity = MovieEntity::class,
        entityColumn = MovieDao.Properties.Id,
        associateBy = Junction(
            value = CategoryMovieCrossRef::class,
            parentColumn = CategoryMovieCrossRef.Properties.CategoryId,
            entityColumn = CategoryMovieCrossRef.Properties.MovieId
        )
    )
    val movies: List<MovieEntity>,
    @Relation(
        parentColumn = Category.Properties.Id,
        entity = TVShowEntity::class,
        entityColumn = TVShowDao.Properties.Id,
        associateBy = Junction(
            value = CategoryTVShowCrossRef::class,
            parentColumn = CategoryTVShowCrossRef.Properties.CategoryId,
            entityColumn = CategoryTVShowCrossRef.Properties.ShowId
        )
    )
    val tvShows: List<TVShowEntity>,
) {
}
