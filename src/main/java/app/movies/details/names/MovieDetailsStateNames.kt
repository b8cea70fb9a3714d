/*
 * Gives Movie and a few related types the property and function names the details state builder
 * reads. Most of them are plain getters over an existing field, with no conversion. A few values
 * are derived: the latest watch date, whether the movie is out by its parsed release day, and a
 * vote average that is never null. Two factory functions translate the builder's argument names
 * into the constructor parameters of CategoryInfoViewState and MovieDetailsViewState, and they
 * compute the section flags from the values passed in. ReviewApi.lists turns the custom-lists flow
 * into a flow of bare categories.
 */
package app.movies.details.names

import app.movies.details.MovieDetailsViewState

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUiState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.GenreState
import app.browse.ui.ListItemModel
import app.browse.ui.MainInfoState
import app.browse.ui.MovieInfoState
import app.browse.ui.ProductionCompanyState
import app.browse.ui.RecommendationsViewState
import app.browse.ui.ReleaseDateViewState
import app.data3.Collection as Collection2
import app.data3.Compagnie
import app.data3.CustomList
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.data3.ReleaseDate
import app.data3.TimeSpan
import app.movies.Movie
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.flow.map

/* The movie under the names MovieWithDetailsContinuation (the details state builder) reads it by; in a package of
 * their own, so that only the builder sees them (NotationLambda's own `rating` stays its own inside `movie.apply`). */

val Movie.personalReview: String? get() = review
val Movie.releaseDates: List<ReleaseDate> get() = listReleaseDate
/**
 * Collection2 is app.data3.Collection renamed on import, because the bare name would clash with
 * kotlin.collections.Collection, which Kotlin imports by default.
 */
val Movie.collections: List<Collection2> get() = listCollections
/** The header image. */
val Movie.poster: String? get() = backdropUrl
val Movie.credits: List<PeopleMedia> get() = listPeoples
val Movie.isFavorite: Boolean get() = favorite
val Movie.isFollowed: Boolean get() = follow
/** TMDB lost the movie: it can't be refreshed and the header offers delete. */
val Movie.isFollowedAndNotReleased: Boolean get() = hasDisapear
val Movie.title: String get() = name
val Movie.genres: List<app.data3.Genre> get() = listGenres
val Movie.companies: List<Compagnie> get() = listCompagnies
/** Production countries as comma-separated ISO codes. */
val Movie.originCountries: String? get() = productionCountries
val Movie.providers: List<Provider> get() = listProviders
val Movie.rating: Int? get() = notation
val Movie.ratingType: Int? get() = whereivewatch
val Movie.customLists: List<CustomList> get() = listCustomList
val Movie.twitterId: String? get() = xId
val Movie.images: List<Media> get() = listMedia
val Movie.lastUpdate: Long? get() = lastActualisationDate
val Movie.language: String? get() = languageData
/**
 * A release date entry's date stays the raw text stored in releaseDate.
 */
val ReleaseDate.date: String get() = releaseDate
val Collection2.id: Int get() = tmdbCollectionId
val Collection2.poster: String? get() = backdropUrl
/**
 * A gallery image's thumbnail is its path as stored.
 */
val Media.thumbnail: String get() = path

fun Movie.duration(): TimeSpan? = splitDuration()
/**
 * formatVoteAverage may give null, and orEmpty turns that into an empty string, so the info block
 * always gets a String.
 */
fun Movie.voteAverage(): String = formatVoteAverage().orEmpty()
/** The latest watch date (epoch ms), null when never watched. */
fun Movie.lastWatchDate(): Long? = listWatchDate.maxOfOrNull { it.dateWatch }
fun Movie.isWatched(): Boolean = hasWatchDate()
fun Movie.isUpToDate(): Boolean = isActualisedToday
/**
 * Prefers the country release date and falls back to the general one when it is null or empty. The
 * chosen text is parsed as an ISO date (yyyy-MM-dd), and text that fails to parse yields null
 * instead of throwing.
 */
private fun Movie.releaseDay(): LocalDate? = (countryReleaseDate?.takeIf { it.isNotEmpty() } ?: releaseDate)
    ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
/**
 * Released means the release day is today or earlier, by the system clock in the default zone: a
 * day equal to today gives true, and tomorrow gives false. A missing or unparsable date counts as
 * not released.
 */
fun Movie.isReleased(): Boolean = releaseDay()?.let { !it.isAfter(LocalDate.now()) } ?: false
/**
 * Written as a function so that it does not collide with the member property isUpcoming, which it
 * reads.
 */
fun Movie.isUpcoming(): Boolean = isUpcoming

/**
 * Reachable as Movie.formatReleaseDate(movie, locale) on the companion; it only forwards to the
 * member with the given locale.
 */
fun Movie.Companion.formatReleaseDate(movie: Movie, locale: Locale): String? = movie.formatReleaseDate(locale)
/**
 * Formats the latest watch date through app.common.formatDate, so a movie that was never watched
 * gives null rather than a text.
 */
fun Movie.Companion.formatWatchDate(movie: Movie, locale: Locale): String? =
    movie.lastWatchDate()?.let { app.common.formatDate(it) }

/**
 * The credits section's three lists, under the builder's names.
 */
val CategoryCreditsViewState.cast get() = listCast
val CategoryCreditsViewState.guests get() = listGuest
val CategoryCreditsViewState.crew get() = listCrew
/**
 * One country entry's release timestamp, under the name the builder reads.
 */
val ReleaseDateViewState.dateMillis: Long get() = initialReleaseTimestamp

/** The info block's state under the builder's names. */
fun CategoryInfoViewState(
    title: String, description: String, popularity: String, voteAverage: String, lastWatch: Long?, releaseYear: Int,
    minReleaseDate: Long?, totalCount: String, years: IntRange, isVote: Boolean, isUpcoming: Boolean, isReleased: Boolean,
    infoState: List<ListItemModel>, genres: List<GenreState>, collections: List<ProductionCompanyState>, countries: List<String>,
    countryItems: List<ReleaseDateViewState>,
) = CategoryInfoViewState(
    label = title, description = description, voteCount = popularity, voteAverage = voteAverage, watchDate = lastWatch,
    initialYearRelease = releaseYear, initialReleaseDate = minReleaseDate, reviewCount = totalCount, rangeChangeWatch = years,
    withVote = isVote, withReview = isReleased || isUpcoming, withChangeDate = lastWatch != null,
    listMainInfo = infoState.map { MainInfoState(it.type, it.value, it.duration, it.status) }, listGenres = genres,
    listProductionCompagnies = collections, listProductionCountries = countries, listReleaseDates = countryItems,
)

/** The details state under the builder's names: the header from the main info, the rest section by section. */
fun MovieDetailsViewState(
    mainInfo: MovieInfoState, moreInfo: CategoryInfoViewState, isProviders: Boolean, providers: CategoryProvidersViewState,
    isWatched: Boolean, yourReview: CategoryYourReviewViewState, isCastCrew: Boolean, castCrew: CategoryCreditsViewState,
    isLists: Boolean, lists: CategoryListsViewState, isRecommandations: Boolean, recommandations: RecommendationsViewState,
    isSocial: Boolean, social: CategorySocialViewState, isGallery: Boolean, gallery: CategoryGalleryViewState,
    customLists: List<ChooseCustomListViewState>, isNotification: Boolean, updateElementSection: CategoryUpdateElementViewState,
    dataInfo: List<Pair<String, String>>,
) = MovieDetailsViewState(
    header = CategoryUiState(backdropUrl = mainInfo.country, label = moreInfo.label, isFollow = mainInfo.isFollowed,
        isWatched = moreInfo.watchDate != null, isFavorite = mainInfo.isFavorite, withWatch = true, withFollow = true,
        withFavorite = true, withDelete = mainInfo.isFollowedAndNotReleased, withCustomListManagement = true),
    info = moreInfo, withProviders = isProviders, providers = providers, withYourReview = isWatched, yourReview = yourReview,
    withCredits = isCastCrew, credits = castCrew, withLists = isLists, lists = lists, withRecommandations = isRecommandations,
    recommandations = recommandations, withSocialMedia = isSocial, socialMedia = social, withGallery = isGallery, gallery = gallery,
    customLists = customLists, isAnnivarsary = isNotification, updater = updateElementSection, diagnostic = dataInfo,
)

/** The user's custom lists, again each time one changes. */
fun app.api.ReviewApi.lists(): kotlinx.coroutines.flow.Flow<List<app.data.entity.Category>> =
    getAllCustomListsWithElements().map { lists -> lists.map { it.customList } }
