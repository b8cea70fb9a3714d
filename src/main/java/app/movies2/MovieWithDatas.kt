/*
 * Room result type holding the fullest view of one movie: its MovieEntity plus ten lists of
 * related rows. Watch rows, release dates and media are matched directly on the movie's id, and
 * the rest go through junction tables. Room loads each list with its own query after the parent
 * rows, so DAO methods returning it belong in a transaction to keep all lists consistent with the
 * movie.
 */
package app.movies2

import app.data.entity.PeopleEntity
import app.data.entity.MovieCastEntity
import app.data.entity.ProviderMovieJoin
import app.data.entity.KeywordMovieJoin
import app.data.entity.GenreMovieJoin
import app.data.entity.CompagnieMovieJoin
import app.data.entity.CollectionMovieJoin
import app.data.entity.Bookmark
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
 * The providers and credits relations use entity to name the table Room reads and a different
 * class as the element type. Room selects ProviderEntity rows reached through ProviderMovieJoin
 * and maps them into ProviderWithLink. It does the same with PeopleEntity rows reached through
 * MovieCastEntity, mapping them into PeopleWithRoles, so those classes' fields must map onto the
 * queried table's columns. For example, with ProviderMovieJoin rows (10, 8) and (10, 337), movie
 * 10's providers holds the two ProviderEntity rows with those tmdbProviderId values. The
 * movieWatch relation matches tmdbMovieId against MovieWatchEntity's movieId column.
 */
data class MovieWithDatas(
    @Embedded
    val movie: MovieEntity,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "movieId",
    )
    val movieWatch: List<MovieWatchEntity>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "tmdbMovieId",
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = Genre::class,
        entityColumn = "tmdbGenreId",
        associateBy = Junction(
            value = GenreMovieJoin::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "tmdbGenreId"
        )
    )
    val genres: List<Genre>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = ProviderEntity::class,
        entityColumn = "tmdbProviderId",
        associateBy = Junction(
            value = ProviderMovieJoin::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "tmdbProviderId"
        )
    )
    val providers: List<ProviderWithLink>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = PeopleEntity::class,
        entityColumn = "tmdbPeopleId",
        associateBy = Junction(
            value = MovieCastEntity::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "tmdbPeopleId"
        )
    )
    val credits: List<PeopleWithRoles>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = Company::class,
        entityColumn = "tmdbCompagnieId",
        associateBy = Junction(
            value = CompagnieMovieJoin::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "tmdbCompagnieId"
        )
    )
    val compagnies: List<Company>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = Country::class,
        entityColumn = "tmdbCollectionId",
        associateBy = Junction(
            value = CollectionMovieJoin::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "tmdbCollectionId"
        )
    )
    val collections: List<Country>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = Category::class,
        entityColumn = "customListId",
        associateBy = Junction(
            value = Bookmark::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "customListId"
        )
    )
    val customLists: List<Category>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entity = ShowVideoEntity::class,
        entityColumn = "keywordId",
        associateBy = Junction(
            value = KeywordMovieJoin::class,
            parentColumn = "tmdbMovieId",
            entityColumn = "keywordId"
        )
    )
    val keywords: List<ShowVideoEntity>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "tmdbMovieId"
    )
    val mediaList: List<MovieMediaEntity>,
)
