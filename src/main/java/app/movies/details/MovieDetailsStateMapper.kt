package app.movies.details

import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.CreditState
import app.browse.ui.ItemKind
import app.browse.ui.ListElementsState
import app.browse.ui.MainInfoState
import app.browse.ui.ProviderState
import app.browse.ui.RecommendationState
import app.browse.ui.RecommendationsViewState
import app.data3.PeopleMedia
import app.data3.RecommandationMedia
import app.movies.Movie
import app.movies2.CustomListWithElements
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

private fun PeopleMedia.toCreditState() = CreditState(tmdbPeopleId, name, posterUrl, character, follow, gender ?: 0, false)

/**
 * The movie as the details screen shows it: the header's options (follow, watch, favourite,
 * custom lists; delete once TMDB lost it), the info block (release, runtime, watch date, vote),
 * providers, credits, collection and custom lists, social links, the first images, the refresh
 * row, the diagnostic pairs, and the user's custom lists for the dialog (those holding it selected).
 */
fun MovieDetailsViewState.showMovie(movie: Movie, locale: Locale, allLists: List<CustomListWithElements>): MovieDetailsViewState {
    val lastWatch = movie.listWatchDate.maxOfOrNull { it.dateWatch }
    val release = (movie.countryReleaseDate ?: movie.releaseDate)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val credits = CategoryCreditsViewState(
        listCast = movie.listPeoples.filter { it.isCast }.map { it.toCreditState() },
        listGuest = movie.listPeoples.filter { it.isGuest }.map { it.toCreditState() },
        listCrew = movie.listPeoples.filter { it.isCrew }.map { it.toCreditState() },
    )
    val inLists = movie.listCustomList.map { it.customListId }.toSet()
    val collection = movie.listCollections.firstOrNull()?.let { ListElementsState(it.name, it.tmdbCollectionId, it.backdropUrl) }
    val social = CategorySocialViewState(facebook = movie.facebookId, instagram = movie.instagramId, x = movie.xId)
    val voteCount = movie.voteCount ?: 0
    val lastUpdate = movie.lastActualisationDate
    return copy(
        header = header.copy(backdropUrl = movie.backdropUrl, label = movie.name, isFollow = movie.follow, isWatched = movie.hasWatchDate(),
            isFavorite = movie.favorite, withFollow = true, withWatch = true, withFavorite = true, withCustomListManagement = true,
            withDelete = movie.hasDisapear),
        info = info.copy(
            label = movie.name,
            description = movie.description,
            voteCount = voteCount.toString(),
            voteAverage = movie.voteAverage?.let { (Math.floor(it * 10) / 10).toString() }.orEmpty(),
            watchDate = lastWatch,
            initialYearRelease = release?.year,
            initialReleaseDate = release?.let { it.toEpochDay() * 86_400_000L },
            rangeChangeWatch = (release?.year ?: 1930)..Calendar.getInstance().get(Calendar.YEAR),
            withVote = voteCount > 0,
            withChangeDate = movie.hasWatchDate(),
            listMainInfo = buildList {
                movie.formatReleaseDate(locale)?.let { add(MainInfoState(ItemKind.RELEASE_DATE, it)) }
                movie.splitDuration()?.let { add(MainInfoState(ItemKind.DURATION, duration = it)) }
                lastWatch?.let { add(MainInfoState(ItemKind.WATCH_DATE, SimpleDateFormat("dd MMMM yyyy", locale).format(Date(it)))) }
                add(MainInfoState(ItemKind.STATUS, status = movie.status))
            },
        ),
        withProviders = movie.listProviders.isNotEmpty(),
        providers = CategoryProvidersViewState(movie.listProviders.map { ProviderState(it.logoUrl.orEmpty(), it.name, it.link) }),
        withCredits = credits.listCast.isNotEmpty() || credits.listGuest.isNotEmpty() || credits.listCrew.isNotEmpty(),
        credits = credits,
        withLists = collection != null || inLists.isNotEmpty(),
        lists = CategoryListsViewState(collection, movie.listCustomList.map { ListElementsState(it.name, it.customListId.toInt(), it.selectedBackdrop) }),
        withSocialMedia = listOfNotNull(social.facebook, social.instagram, social.x).isNotEmpty(),
        socialMedia = social,
        withGallery = movie.listMedia.isNotEmpty(),
        gallery = CategoryGalleryViewState(movie.listMedia.size, movie.listMedia.take(4).map { it.path }),
        customLists = allLists.map {
            ChooseCustomListViewState(ListElementsState(it.customList.name, it.customList.customListId.toInt(), it.customList.selectedBackdrop),
                it.customList.customListId in inLists)
        },
        updater = CategoryUpdateElementViewState(
            daySinceLastUpdate = lastUpdate?.let { Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt() },
            canBeUpdate = !movie.hasDisapear,
            hasDisapear = movie.hasDisapear,
        ),
        diagnostic = listOf(
            "HasDisapear" to movie.hasDisapear.toString(),
            "LanguageData" to movie.languageData.orEmpty(),
            "LastActualisationDate" to SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(lastUpdate ?: 0L)),
            "Total Cast" to credits.listCast.size.toString(),
            "Total Crew" to credits.listCrew.size.toString(),
            "Total Providers" to movie.listProviders.size.toString(),
        ),
    )
}

/** The recommended movies, followed ones marked. */
fun MovieDetailsViewState.showRecommendations(medias: List<RecommandationMedia>): MovieDetailsViewState = copy(
    withRecommandations = medias.isNotEmpty(),
    recommandations = RecommendationsViewState(medias.map { RecommendationState(it.posterUrl.orEmpty(), it.name, it.follow, it.tmdbId, false) }),
)
