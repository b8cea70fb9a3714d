package app.movies2

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.data.entity.Category
import app.data.entity.Company
import app.data.entity.Country
import app.data.entity.Genre
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.ShowVideoEntity

/**
 * Room result built from one movie row. Release dates, watch entries and media are matched
 * directly on their MovieId column. Genres, companies, collections, custom lists and keywords are
 * resolved through their cross-ref tables. Room fills each relation with a separate query, so the
 * DAO method returning this should run in a transaction for all lists to reflect the same database
 * state. A relation with no matching rows yields an empty list. Unlike MovieWithDatas, this holds
 * no providers or credits.
 */
data class MovieJoinDatas(
    @Embedded val movie: MovieEntity,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieReleaseDateDao.Properties.MovieId,
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieWatchDao.Properties.MovieId
    )
    val movieWatch: List<MovieWatchEntity>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = Genre::class,
        entityColumn = GenreDao.Properties.Id,
        associateBy = Junction(
            value = MovieGenreCrossRef::class,
            parentColumn = MovieGenreCrossRef.Properties.MovieId,
            entityColumn = MovieGenreCrossRef.Properties.GenreId
        )
    )
    val genres: List<Genre>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = Company::class,
        entityColumn = CompanyDao.Properties.Id,
        associateBy = Junction(
            value = MovieCompanyCrossRef::class,
            parentColumn = MovieCompanyCrossRef.Properties.MovieId,
            entityColumn = MovieCompanyCrossRef.Properties.ProductionCompanyId
        )
    )
    val compagnies: List<Company>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = Country::class,
        entityColumn = CountryDao.Properties.Id,
        associateBy = Junction(
            value = MovieCollectionCrossRef::class,
            parentColumn = MovieCollectionCrossRef.Properties.MovieId,
            entityColumn = MovieCollectionCrossRef.Properties.CollectionId
        )
    )
    val collections: List<Country>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = Category::class,
        entityColumn = CategoryDao.Properties.Id,
        associateBy = Junction(
            value = CategoryMovieCrossRef::class,
            parentColumn = CategoryMovieCrossRef.Properties.MovieId,
            entityColumn = CategoryMovieCrossRef.Properties.CategoryId
        )
    )
    val customLists: List<Category>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = ShowVideoEntity::class,
        entityColumn = ShowVideoDao.Properties.Id,
        associateBy = Junction(
            value = MovieVideoCrossRef::class,
            parentColumn = MovieVideoCrossRef.Properties.MovieId,
            entityColumn = MovieVideoCrossRef.Properties.VideoId
        )
    )
    val keywords: List<ShowVideoEntity>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieMediaDao.Properties.MovieId
    )
    val mediaList: List<MovieMediaEntity>,
)
