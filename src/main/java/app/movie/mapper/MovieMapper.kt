/*
 * Converts movie data between Room entities, the app's Movie domain model and TMDB search
 * responses, in both directions. toFullMovie assembles a complete Movie from a MovieWithDatas
 * aggregate, pulling scalar fields from its movie entity and building each related list through
 * per-type helpers. toEntity and toMovieDetails convert only the scalar columns, so a movie's
 * lists go through a round trip only via the separate list converters. Those converters
 * (toEntityList, toMovieCastEntities, toEntries) take the owning movie id where the domain object
 * does not carry it.
 */
package app.movie.mapper

import app.companies.toCompanyList
import app.customlists.toCustomList
import app.data.entity.MovieCastEntity
import app.data.entity.MovieEntity
import app.data.entity.MovieMediaEntity
import app.data.entity.MovieReleaseDateEntity
import app.data3.Collection as Collection2
import app.data3.Media
import app.data3.ReleaseDate
import app.data3.ReleaseDateType
import app.data3.PeopleMedia
import app.data3.WatchDate
import app.keywords.toKeywordList
import app.mappers.toGenreList
import app.mappers.toTrackedList
import app.movies.Movie
import app.movies2.MovieWithDatas
import app.providers.toProviderList
import app.status.ShowStatus
import com.raltefen.tmdb.movie.data.model.TmdbMovieSearchResponse
import java.util.ArrayList

/**
 * Builds the full domain movie: scalars come from the embedded entity, and every list field is
 * rebuilt from the aggregate's child rows, so a child collection that is empty gives an empty
 * list.
 */
fun MovieWithDatas.toFullMovie(): Movie {
    val showInfo = movie

    return Movie(
        tmdbMovieId = showInfo.tmdbMovieId,
        languageData = showInfo.languageData,
        name = showInfo.name,
        description = showInfo.description,
        posterUrl = showInfo.posterUrl,
        backdropUrl = showInfo.backdropUrl,
        follow = showInfo.follow,
        followDate = showInfo.followDate,
        notation = showInfo.notation,
        voteCount = showInfo.voteCount,
        voteAverage = showInfo.voteAverage,
        duration = showInfo.duration,
        whereivewatch = showInfo.whereivewatch,
        facebookId = showInfo.facebookId,
        instagramId = showInfo.instagramId,
        xId = showInfo.xId,
        review = showInfo.review,
        reviewDate = showInfo.reviewDate,
        releaseDate = showInfo.releaseDate,
        countryReleaseDate = showInfo.countryReleaseDate,
        listWatchDate = ArrayList(movieWatch.map { show ->
            WatchDate(
                visibilityId = show.visibilityId,
                tmdbId = show.movieId,
                dateWatch = show.dateVisibility,
            )
        }),
        status = ShowStatus.fromValue(showInfo.status),
        lastReleaseWarnDate = showInfo.lastReleaseWarnDate,
        originalLanguage = showInfo.originalLanguage,
        productionCountries = showInfo.productionCountries,
        hasDisapear = showInfo.hasDisapear,
        lastActualisationDate = showInfo.lastActualisationDate,
        budget = showInfo.budget,
        revenue = showInfo.revenue,
        favorite = showInfo.favorite,
        listPeoples = credits.toTrackedList(),
        listGenres = genres.toGenreList(),
        listProviders = providers.toProviderList(),
        listCompagnies = compagnies.toCompanyList(),
        listReleaseDate = ArrayList(movieReleaseDates.map { date ->
            ReleaseDate(
                releaseDateId = date.releaseDateId,
                tmdbId = date.tmdbMovieId,
                releaseDate = date.releaseDate,
                releaseType = ReleaseDateType.fromCode(date.releaseType),
                note = date.note
            )
        }),
        listCustomList =  customLists.toCustomList(),
        listCollections = ArrayList(collections.map { date ->
            Collection2(
                tmdbCollectionId = date.tmdbCollectionId,
                name = date.name,
                description = date.description,
                posterUrl = date.posterUrl,
                backdropUrl = date.backdropUrl
            )
        }),
        listKeywords = keywords.toKeywordList(),
        listMedia = mediaList.toCreditList()
    )
}

/**
 * Flattens a Movie to its table row. All list fields are dropped, so callers must save release
 * dates, cast and media separately with the converters below.
 */
fun Movie.toEntity(): MovieEntity {
    val movie = this

    return MovieEntity(
        tmdbMovieId = movie.tmdbMovieId,
        languageData = movie.languageData,
        name = movie.name,
        description = movie.description,
        posterUrl = movie.posterUrl,
        backdropUrl = movie.backdropUrl,
        follow = movie.follow,
        followDate = movie.followDate,
        notation = movie.notation,
        voteCount = movie.voteCount,
        voteAverage = movie.voteAverage,
        duration = movie.duration,
        whereivewatch = movie.whereivewatch,
        facebookId = movie.facebookId,
        instagramId = movie.instagramId,
        xId = movie.xId,
        review = movie.review,
        reviewDate = movie.reviewDate,
        releaseDate = movie.releaseDate,
        countryReleaseDate = movie.countryReleaseDate,
        status = movie.status.value,
        lastReleaseWarnDate = movie.lastReleaseWarnDate,
        originalLanguage = movie.originalLanguage,
        productionCountries = movie.productionCountries,
        hasDisapear = movie.hasDisapear,
        lastActualisationDate = movie.lastActualisationDate,
        budget = movie.budget,
        revenue = movie.revenue,
        favorite = movie.favorite
    )
}

/**
 * Gives a Movie with scalar fields only. Every list parameter is left out, so the Movie's defaults
 * fill them, and toEntity followed by this function keeps the scalars but not the lists.
 */
fun MovieEntity.toMovieDetails(): Movie {
    return Movie(
        tmdbMovieId = this.tmdbMovieId,
        languageData = this.languageData,
        name = this.name,
        description = this.description,
        posterUrl = this.posterUrl,
        backdropUrl = this.backdropUrl,
        follow = this.follow,
        followDate = this.followDate,
        notation = this.notation,
        voteCount = this.voteCount,
        voteAverage = this.voteAverage,
        duration = this.duration,
        whereivewatch = this.whereivewatch,
        facebookId = this.facebookId,
        instagramId = this.instagramId,
        xId = this.xId,
        review = this.review,
        reviewDate = this.reviewDate,
        releaseDate = this.releaseDate,
        countryReleaseDate = this.countryReleaseDate,
        status = ShowStatus.fromValue(this.status),
        lastReleaseWarnDate = this.lastReleaseWarnDate,
        originalLanguage = this.originalLanguage,
        productionCountries = this.productionCountries,
        hasDisapear = this.hasDisapear,
        lastActualisationDate = this.lastActualisationDate,
        budget = this.budget,
        revenue = this.revenue,
        favorite = this.favorite
    )
}

/**
 * Converts each aggregate with toFullMovie and keeps the input order.
 */
fun List<MovieWithDatas>.toFullMovies(): ArrayList<Movie> {
    return ArrayList(map { show -> show.toFullMovie() })
}

/**
 * Same as toFullMovies, but each element gets only the scalar-only conversion.
 */
fun List<MovieEntity>.toMovieDetailsList(): ArrayList<Movie> {
    return ArrayList(map { show -> show.toMovieDetails() })
}

/**
 * Maps stored media rows to domain Media, copying mediaId into id and leaving out the owning movie
 * id.
 */
fun List<MovieMediaEntity>.toCreditList(): ArrayList<Media> {
    return ArrayList(map { show ->
        Media(
            id = show.mediaId,
            path = show.path,
            ratio = show.ratio,
            type = show.type
        )
    })
}

/**
 * showId becomes the owning id of each cast row, because PeopleMedia does not carry one itself.
 */
fun List<PeopleMedia>.toMovieCastEntities(showId: Int): ArrayList<MovieCastEntity> {
    // Arguments are positional, and three of them are adjacent Booleans (isCast, isCrew, isGuest).
    // A reorder of MovieCastEntity's constructor would swap those flags with no compile error.
    return ArrayList(map { item ->
        MovieCastEntity(
            item.tmdbPeopleId,
            showId,
            item.sortOrder,
            item.character,
            item.isCast,
            item.isCrew,
            item.isGuest
        )
    })
}

fun List<ReleaseDate>.toEntityList(): ArrayList<MovieReleaseDateEntity> {
    // Always sets releaseDateId to null instead of copying any id from the domain ReleaseDate; the
    // movie link comes from each item's tmdbId.
    return ArrayList(map { show ->
        MovieReleaseDateEntity(
            releaseDateId = null,
            tmdbMovieId = show.tmdbId,
            releaseDate = show.releaseDate,
            releaseType = show.releaseType.code,
            note = show.note
        )
    })
}

/**
 * Turns search hits into lightweight Movie objects with only the fields the search API gives; all
 * other fields keep their defaults.
 */
fun TmdbMovieSearchResponse.toSearchResults(): ArrayList<Movie> {
    return ArrayList(results.map { movie ->
        Movie(
            tmdbMovieId = movie.id,
            name = movie.title ?: "",
            description = movie.overview ?: "",
            posterUrl = movie.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
            backdropUrl = movie.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" },
            voteAverage = movie.voteAverage,
            releaseDate = movie.releaseDate,
        )
    })
}

/**
 * Media has no movie id, so the caller passes showId, and it is stored as the row's tmdbMovieId.
 */
fun Media.toEntry(showId: Int): MovieMediaEntity {
    val key = this

    return MovieMediaEntity(
        mediaId = key.id,
        tmdbMovieId = showId,
        type = key.type,
        path = key.path,
        ratio = key.ratio
    )
}

fun List<Media>.toEntries(showId: Int): ArrayList<MovieMediaEntity> {
    // Every element gets the same showId, so one call covers the media of exactly one movie.
    return ArrayList(map { key -> key.toEntry(showId) })
}
