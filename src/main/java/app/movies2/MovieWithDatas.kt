package app.movies2

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.credits.PeopleWithRoles
import app.data.entity.Company
import app.data.entity.Category
import app.data.entity.Country
import app.data.entity.Genre
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.ProviderEntity
import app.data.entity.ShowVideoEntity

/**
 * Full movie aggregate for Room: the movie row plus every list keyed on its Id. Watch entries,
 * release dates and media match directly on MovieId. Genres, providers, credits, companies,
 * collections, custom lists and keywords go through their junction tables. Each relation costs one
 * extra query, so the loading DAO method should be transactional to avoid lists from different
 * states. Providers use the ProviderEntity table but are read as ProviderWithLink. Credits are
 * read as PeopleWithRoles through PeopleMovieCredit keyed by PersonId. Empty relations yield empty
 * lists.
 */
data class MovieWithDatas(
    @Embedded
    val movie: MovieEntity,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieWatchDao.Properties.MovieId,
    )
    val movieWatch: List<MovieWatchEntity>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entityColumn = MovieReleaseDateDao.Properties.MovieId,
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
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
        entity = ProviderEntity::class,
        entityColumn = ProviderDao.Properties.ProviderId,
        associateBy = Junction(
            value = MovieWatchProviderCrossRef::class,
            parentColumn = MovieWatchProviderCrossRef.Properties.MovieId,
            entityColumn = MovieWatchProviderCrossRef.Properties.ProviderId
        )
    )
    val providers: List<ProviderWithLink>,
    @Relation(
        parentColumn = MovieEntity.Properties.Id,
        entity = PeopleMovieCredit::class,
        entityColumn = PeopleMovieCredit.Properties.PersonId,
        associateBy = Junction(
            value = PeopleMovieCredit::class,
            parentColumn = PeopleMovieCredit.Properties.MovieId,
            entityColumn = PeopleMovieCredit.Properties.PersonId
        )
    )
    val credits: List<PeopleWithRoles>,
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
