/*
 * Room result type that builds one MovieEntity together with its related rows. Release dates,
 * watch rows and media are read from tables keyed by the movie's tmdbMovieId, while genres,
 * companies, collections, custom lists and keywords are reached through junction tables. Room
 * fills each list with a separate query after loading the movies, so a DAO method returning this
 * type needs a transaction to read a consistent snapshot.
 */
package app.movies2

import app.data.entity.KeywordMovieJoin
import app.data.entity.GenreMovieJoin
import app.data.entity.CompagnieMovieJoin
import app.data.entity.CollectionMovieJoin
import app.data.entity.Bookmark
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
 * Each Junction relation matches tmdbMovieId against the junction's tmdbMovieId, then the
 * junction's second column against the target's column. For example, movie 10 with GenreMovieJoin
 * rows (10, 28) and (10, 12) gets genres with tmdbGenreId 28 and 12. A movie with no matching rows
 * gets an empty list in that field. Unlike MovieWithDatas, it loads no providers or credits.
 */
data class MovieJoinDatas(
    @Embedded val movie: MovieEntity,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "tmdbMovieId",
    )
    val movieReleaseDates: List<MovieReleaseDateEntity>,
    @Relation(
        parentColumn = "tmdbMovieId",
        entityColumn = "movieId"
    )
    val movieWatch: List<MovieWatchEntity>,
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
