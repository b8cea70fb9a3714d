package app.tvshow.details

import androidx.lifecycle.viewModelScope
import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.CreditState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ItemKind
import app.browse.ui.ListElementsState
import app.browse.ui.MainInfoState
import app.browse.ui.ProviderState
import app.browse.ui.RecommendationState
import app.browse.ui.RecommendationsViewState
import app.browse.ui.SearchElement
import app.common.AnalyticsSelectContent
import app.common.BaseActions
import app.crash.CrashReporter
import app.data3.PeopleMedia
import app.data3.RecommandationMedia
import app.data3.TimeSpan
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.show.Episode
import app.show.Season
import app.show.ShowTypes
import app.show.TVShow
import app.status.ShowStatus
import customlist.usecase.ManageTvShowCustomListsUseCase
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tvshow.usecase.DeleteTvShowUseCase
import tvshow.usecase.FavoriteTvShowUseCase
import tvshow.usecase.GetTvShowRecommendationsUseCase
import tvshow.usecase.MarkEpisodesUseCase
import tvshow.usecase.ReplaceTvShowUseCase
import tvshow.usecase.TvShowFetcher

/* The names the TV show details view model, its task functions and its state use (tvshowdetails/{tmdbTvShowId}). */

typealias TvShowDetailsState = TVShowDetailsViewState
typealias TVShowDetailsVM = TvShowDetailsViewModel
typealias ShowDetailsViewModel = TvShowDetailsViewModel
typealias TvShow = TVShow
typealias TVShowEpisodeState = TVShowDetailsEpisodeState
typealias LabelState = CardTagDetailsState

/** The effects under the name the missing-element task gives them. */
object ShowDetailsEffect {
    fun ShowDialogMissingApiElement(state: Boolean) = TvShowDetailsEffect.ShowDialogMissingApiElement(state)
}

/** The title search the missing-element task runs (the view model's searchTVShowUseCase). */
val TvShowDetailsViewModel.searchTvShowUseCase get() = searchTVShowUseCase

/** A season of the show's season row. */
data class SearchResult(
    val tmdbSeasonId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int? = null,
    val name: String,
    val posterUrl: String?,
    val isReleased: Boolean,
    val isFullyWatched: Boolean,
    val percentWatched: Float,
    val hasDisapear: Boolean,
)

/** What the details screen sends to its view model. */
sealed interface TvShowDetailsActions : BaseActions {
    data object FollowTvShowEvent : TvShowDetailsActions
    data class FollowRecommandationEvent(val tmdbId: Int, val name: String, val currentFollowState: Boolean) : TvShowDetailsActions
    data class FollowPeopleEvent(val tmdbId: Int, val name: String, val currentFollowState: Boolean) : TvShowDetailsActions
    data object FavoriteTvShowEvent : TvShowDetailsActions
    data class WhereIveWatchEvent(val provider: ShowTypes?) : TvShowDetailsActions
    data class WatchEpisode(val tmdbEpisodeId: Int, val episodeNumber: Int, val seasonNumber: Int, val currentWatchState: Boolean) : TvShowDetailsActions
    data class WatchFullSeason(val tmdbSeasonId: Int, val seasonNumber: Int) : TvShowDetailsActions
    data class GoToProviderEvent(val name: String) : TvShowDetailsActions
    data class UserNotationEvent(val notation: Int?) : TvShowDetailsActions
    data object ActualiseEvent : TvShowDetailsActions
    data object DeleteTvShowEvent : TvShowDetailsActions
    data class ReplaceTVShowEvent(val replaceByTmdbId: Int) : TvShowDetailsActions
    data class SelectCustomList(val customListId: Int) : TvShowDetailsActions
    data object ValidateCustomListsEvent : TvShowDetailsActions
    data class ManageMissingApiElementDialogEvent(val show: Boolean) : TvShowDetailsActions
    data class ManageCustomListsDialogEvent(val show: Boolean) : TvShowDetailsActions
}

// The use cases in the call forms the task functions use.
suspend operator fun TvShowFetcher.invoke(tmdbId: Int, follow: Boolean) = invoke(tmdbId, followValue = follow)

suspend operator fun FavoriteTvShowUseCase.invoke(tmdbId: Int, image: String?, favorite: Boolean) = execute(tmdbId, image, favorite)

suspend operator fun DeleteTvShowUseCase.invoke(id: Int) = execute(id)

suspend operator fun ReplaceTvShowUseCase.invoke(oldId: Int, newId: Int) = execute(oldId, newId)

/** Stores the selected custom list ids for the show (execute takes the show id first). */
suspend operator fun ManageTvShowCustomListsUseCase.invoke(tmdbId: Int, identifiers: List<Int>) =
    execute(tmdbId, ArrayList(identifiers.map { it.toLong() }))

suspend operator fun MarkEpisodesUseCase.invoke(seasonNumber: Int, episodeIds: List<Int>, markWatched: Boolean) =
    markEpisodes(seasonNumber, episodeIds, markWatched)

val Episode.id: Int get() = tmdbEpisodeId

/** The removed-from-TMDB dialog starts loading its replacement candidates. */
fun TVShowDetailsViewState.copy(isLoading: Boolean) = copy(dialogHasDisapear = dialogHasDisapear.copy(loadingList = isLoading))

/** The screen shows loading while the show loads. */
fun TvShowDetailsViewModel.loadShowDetails() = resetState()

/** No show to show. */
fun TvShowDetailsViewModel.clearShow() = clearState()

/** A provider link opened: only tracked. */
fun TvShowDetailsViewModel.openLink(itemId: String, method: String, itemCategory: String) =
    handleAction(AnalyticsSelectContent(method, itemId, itemCategory))

// The tasks handleAction launches, each over its task function.
fun interface TvShowDetailsTask {
    suspend fun run(): Any?
}

fun FollowTVShowContinuation(vm: TvShowDetailsViewModel, show: TVShow, c: Any?) = TvShowDetailsTask { vm.followTVShow(show) }
fun FollowRecommandationContinuation(vm: TvShowDetailsViewModel, tmdbId: Int, follow: Boolean, c: Any?) =
    TvShowDetailsTask { vm.followRecommandation(tmdbId, follow) }
fun FollowPeopleContinuation(vm: TvShowDetailsViewModel, tmdbId: Int, follow: Boolean, c: Any?) =
    TvShowDetailsTask { vm.followPeople(tmdbId, follow) }
fun FavoriteTVShowContinuation(vm: TvShowDetailsViewModel, c: Any?) = TvShowDetailsTask { vm.favoriteTVShow() }
fun SelectWhereIveWatchCoroutine(vm: TvShowDetailsViewModel, provider: ShowTypes?, c: Any?) =
    TvShowDetailsTask { selectWhereIveWatchCoroutine(vm, provider) }
fun WatchEpisodeCoroutine(vm: TvShowDetailsViewModel, tmdbEpisodeId: Int, watched: Boolean, c: Any?) =
    TvShowDetailsTask { watchEpisodeCoroutine(vm, tmdbEpisodeId, watched) }
fun WatchFullSeasonCoroutine(vm: TvShowDetailsViewModel, tmdbSeasonId: Int, season: Season, markWatched: Boolean, c: Any?) =
    TvShowDetailsTask { watchFullSeasonCoroutine(vm, tmdbSeasonId, season, markWatched) }
fun NotationCoroutine(vm: TvShowDetailsViewModel, notation: Int?, c: Any?) = TvShowDetailsTask { notationCoroutine(vm, notation) }
fun UpdateTvShowCoroutine(vm: TvShowDetailsViewModel, c: Any?) = TvShowDetailsTask { updateTvShowCoroutine(vm) }
fun DeleteTVShowContinuation(vm: TvShowDetailsViewModel, c: Any?) = TvShowDetailsTask { vm.deleteTVShow() }
fun ReplaceTvShowCoroutine(vm: TvShowDetailsViewModel, newId: Int, c: Any?) = TvShowDetailsTask { replaceTvShowCoroutine(vm, newId) }
fun ConfirmCustomListsContinuation(vm: TvShowDetailsViewModel, c: Any?) = TvShowDetailsTask { vm.confirmCustomLists() }
fun ManageMissingApiElementCoroutine(vm: TvShowDetailsViewModel, c: Any?) = TvShowDetailsTask { manageMissingApiElementCoroutine(vm) }

/** launchTask in the call form handleAction uses: analytics event/item/type, loading, results, the task. */
fun TvShowDetailsViewModel.launchTask(
    eventName: String? = null, itemName: String? = null, itemType: String? = null, showLoading: Boolean = false,
    onSuccess: ((Any?) -> Unit)? = null, onFailure: (() -> Unit)? = null, block: TvShowDetailsTask,
) {
    if (showLoading) updateState { copy(isLoading = true) }
    launchTask(method = eventName, itemId = itemName, itemCategory = itemType, onSuccess = onSuccess, onError = onFailure) { block.run() }
}

// State updates (as the residue's merged lambdas numbered them).

/** A recommended show shows as downloading while its follow task runs. */
class EpisodeNumberLambda(private val tmdbId: Int) : (TVShowDetailsViewState) -> TVShowDetailsViewState {
    override fun invoke(state: TVShowDetailsViewState) = state.copy(recommandations = state.recommandations.copy(
        listRecommandations = state.recommandations.listRecommandations.map { if (it.tmdbId == tmdbId) it.copy(isDownloading = true) else it }))
}

/** A person of the cast, guests or crew shows as downloading while their follow task runs. */
class StateUpdateLambda(private val tmdbId: Int, private val kind: Int) : (TVShowDetailsViewState) -> TVShowDetailsViewState {
    override fun invoke(state: TVShowDetailsViewState): TVShowDetailsViewState {
        fun List<CreditState>.mark() = map { if (it.tmdbId == tmdbId) it.copy(isDownloading = true) else it }
        return state.copy(credits = state.credits.copy(listCast = state.credits.listCast.mark(),
            listGuest = state.credits.listGuest.mark(), listCrew = state.credits.listCrew.mark()))
    }
}

/** A custom list of the dialog selected or unselected. */
class ListToggleLambda(private val kind: Int, private val customListId: Int) : (TVShowDetailsViewState) -> TVShowDetailsViewState {
    override fun invoke(state: TVShowDetailsViewState) = state.copy(customLists = state.customLists.map {
        if (it.customListState.id == customListId) it.copy(isSelected = !it.isSelected) else it })
}

// Task results.

/** Show deleted: the removed-from-TMDB dialog closes and the screen leaves. */
class DatabaseTaskLambda(private val kind: Int, private val vm: TvShowDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.sendEffect(TvShowDetailsEffect.ShowDialogMissingApiElement(false))
        vm.sendEffect(TvShowDetailsEffect.ShowRemoved)
    }
}

/** Show replaced: the new show is loaded in its place. */
class ShowLoadLambda(private val vm: TvShowDetailsViewModel, private val tmdbId: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.sendEffect(TvShowDetailsEffect.ShowDialogMissingApiElement(false))
        vm.resetState()
        vm.loadJob = vm.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { vm.loadDetails(tmdbId) }
    }
}

/** Custom lists saved: the dialog closes. */
class SwitchableAction2(private val kind: Int, private val vm: TvShowDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.updateState { copy(isLoading = false) }
        vm.sendEffect(TvShowDetailsEffect.ShowDialogCustomLists(false))
    }
}

/** Custom lists not saved: the dialog stops loading. */
class RestoreAndLoadLambda(private val kind: Int, private val vm: TvShowDetailsViewModel) : () -> Unit {
    override fun invoke() = vm.updateState { copy(isLoading = false) }
}

/** Replacement candidates found for the removed show: they go into the dialog. */
class DatabaseActionFunction(private val kind: Int, private val vm: TvShowDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val shows = (result as? List<*>).orEmpty().filterIsInstance<TVShow>()
        vm.updateState {
            copy(dialogHasDisapear = dialogHasDisapear.copy(withList = shows.isNotEmpty(), loadingList = false,
                listSearchElement = shows.map { SearchElement(tmdbId = it.tmdbShowId, posterUrl = it.posterUrl.orEmpty(),
                    name = it.name, description = it.description, isFollow = it.follow) }))
        }
    }
}

// Loading.

/** The recommended shows (15 at most), marked followed again each time the followed shows change. */
operator fun GetTvShowRecommendationsUseCase.invoke(tvShowId: Int): Flow<List<RecommandationMedia>> = flow {
    val data = repository.getRecommendations(tvShowId).take(15)
    dbTvShowRepository.observeIds3().collect { ids -> emit(data.map { if (it.tmdbId in ids) RecommandationMedia.withFollowed(it) else it }) }
}

/** Minutes as 30-day months, days, hours and minutes (null for 0). */
private fun Long.toTimeSpan(): TimeSpan? {
    if (this == 0L) return null
    val seconds = this * 60
    return TimeSpan((seconds / 2_592_000).toInt(), (seconds % 2_592_000 / 86_400).toInt(),
        (seconds % 86_400 / 3_600).toInt(), (seconds % 3_600 / 60).toInt(), (seconds % 60).toInt())
}

private fun PeopleMedia.toCreditState() = CreditState(tmdbPeopleId, name, posterUrl, character, follow, gender ?: 0, false)

private fun Episode.toEpisodeState(show: TVShow, locale: Locale) = TVShowDetailsEpisodeState(
    tmdbId = tmdbEpisodeId, tmdbSeasonId = tmdbSeasonId, seasonNumber = seasonNumber, name = name, showName = show.name,
    description = description, stillUrl = stillUrl ?: show.backdropUrl, number = episodeNumber, isReleased = hasAired(),
    isWatched = hasWatchDates(),
    tags = ArrayList(listOfNotNull(DateUtils.formatDate(airDate, DateFormatStyle.NORMAL, locale)?.let { CardTagDetailsState(it, CardTagType.RELEASE_DATE) },
        CardTagDetailsState("S$seasonNumber E$episodeNumber", CardTagType.EPISODE_NUMBER))),
)

/**
 * The show as the details screen shows it (the residue loader's rules): status (in progress when
 * refreshed today), start/end date, total duration and time left, seasons and counts, cast and crew,
 * providers, the user's rating and where watched, social links, the first four images, days since
 * refresh, anniversary, the last watched, next to watch and upcoming episodes, diagnostics.
 */
fun TVShow.toDetailsViewState(locale: Locale, recommandations: List<RecommandationMedia>, allCustomLists: List<ListElementsState>,
                              previous: TVShowDetailsViewState): TVShowDetailsViewState {
    val regularSeasons = listSeasons.filter { !it.isSpecialSeason() }
    val episodes = regularSeasons.flatMap { it.episodes }.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
    val lastAir = listSeasons.maxByOrNull { it.seasonNumber }?.episodes?.maxByOrNull { it.episodeNumber }?.airDate
    val mainInfo = buildList {
        if (status != ShowStatus.UNKNOW) add(MainInfoState(ItemKind.STATUS, status = if (isActualisedToday()) ShowStatus.IN_PROGRESS else status))
        formatFirstAirDate(locale)?.takeIf { it.isNotEmpty() }?.let { add(MainInfoState(ItemKind.START_DATE, it)) }
        if (status == ShowStatus.ENDED || status == ShowStatus.CANCELED)
            DateUtils.formatDate(lastAir, DateFormatStyle.NORMAL, locale)?.let { add(MainInfoState(ItemKind.END_DATE, it)) }
        regularSeasons.flatMap { it.episodes }.sumOf { it.runtime.toLong() }.toTimeSpan()?.let { add(MainInfoState(ItemKind.DURATION, duration = it)) }
        val left = episodes.filter { it.hasAired() && !it.hasWatchDates() }.sumOf { it.runtime.toLong() }
        if (follow && isReleased()) left.toTimeSpan()?.let { add(MainInfoState(ItemKind.TIME_LEFT_TO_WATCH, duration = it)) }
        if (totalSeason > 0) add(MainInfoState(ItemKind.SEASONS, totalSeason.toString()))
        if (totalEpisode > 0) add(MainInfoState(ItemKind.EPISODES, totalEpisode.toString()))
    }
    val credits = CategoryCreditsViewState(
        listCast = listPeoples.filter { it.isCast }.map { it.toCreditState() },
        listGuest = listPeoples.filter { it.isGuest }.map { it.toCreditState() },
        listCrew = listPeoples.filter { it.isCrew }.map { it.toCreditState() },
    )
    val seasons = listSeasons.map { season ->
        val watched = season.episodes.count { it.hasWatchDates() }
        SearchResult(season.tmdbSeasonId, season.seasonNumber, null, season.name, season.posterUrl ?: posterUrl,
            season.isFirstAirDateReached(), season.areAllEpisodesWatched(),
            if (season.episodes.isEmpty()) 0f else watched / season.episodes.size.toFloat(), season.hasDisapear)
    }
    val lastWatched = episodes.filter { it.hasWatchDates() }.maxByOrNull { e -> e.watchDates.maxOf { it.dateWatch } }
    val next = episodes.firstOrNull { it.hasAired() && !it.hasWatchDates() }
    val incoming = episodes.firstOrNull { !it.hasAired() }
    val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MM"))
    val anniversary = firstAirDate?.let { runCatching { LocalDate.parse(it).format(DateTimeFormatter.ofPattern("dd MM")) }.getOrNull() } == today
    return previous.copy(
        header = HeaderDetailsViewState(backdropUrl = backdropUrl ?: posterUrl, label = name, isFollow = follow, isFavorite = favorite,
            withFollow = true, withFavorite = follow, withDelete = hasDisapear, withCustomListManagement = true),
        info = CategoryInfoViewState(label = name, description = description, voteCount = (voteCount ?: 0).toString(),
            voteAverage = getRoundedVoteAverage().orEmpty(), withVote = (voteCount ?: 0) > 0, listMainInfo = mainInfo,
            listProductionCountries = productionCountries?.split(",")?.filter { it.isNotEmpty() }?.map { Locale("", it).getDisplayCountry(locale) }.orEmpty()),
        withProviders = listProviders.isNotEmpty(),
        providers = CategoryProvidersViewState(listProviders.map { ProviderState(it.logoUrl.orEmpty(), it.name, it.link) }),
        withYourReview = follow,
        yourReview = CategoryYourReviewViewState(notation ?: 0, ShowTypes.fromValue(whereivewatch)),
        withCredits = credits.listCast.isNotEmpty() || credits.listGuest.isNotEmpty() || credits.listCrew.isNotEmpty(),
        credits = credits,
        withSeasons = seasons.isNotEmpty(),
        seasons = TvShowDetailsSeasonsViewState(totalSeason, seasons),
        withLists = listCustomList.isNotEmpty(),
        lists = CategoryListsViewState(customLists = listCustomList.map { ListElementsState(it.name, it.customListId.toInt(), it.selectedBackdrop) }),
        withRecommandations = recommandations.isNotEmpty(),
        recommandations = RecommendationsViewState(recommandations.map { RecommendationState(it.posterUrl.orEmpty(), it.name, it.follow, it.tmdbId, false) }),
        withSocialMedia = facebookId != null || instagramId != null || xId != null,
        socialMedia = CategorySocialViewState(facebook = facebookId, instagram = instagramId, x = xId),
        withGallery = listMedia.isNotEmpty(),
        gallery = CategoryGalleryViewState(listMedia.size, listMedia.take(4).map { it.path }),
        customLists = allCustomLists.map { list -> ChooseCustomListViewState(list, listCustomList.any { it.customListId.toInt() == list.id }) },
        isAnnivarsary = anniversary,
        lastEpisodeWatched = lastWatched?.toEpisodeState(this, locale),
        nextEpisodeToWatch = next?.toEpisodeState(this, locale),
        incomingEpisode = incoming?.toEpisodeState(this, locale),
        updater = CategoryUpdateElementViewState(
            daySinceLastUpdate = lastActualisationDate?.let { Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt() },
            canBeUpdate = !hasDisapear, hasDisapear = hasDisapear),
        diagnostic = listOf(
            "languageData" to languageData.orEmpty(),
            "followDate" to SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(followDate ?: 0L)),
            "lastStatusKnow" to lastStatusKnow.name,
            "lastReleaseWarnDate" to lastReleaseWarnDate.orEmpty(),
            "lastActualisationDate" to SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(lastActualisationDate ?: 0L)),
            "Total Cast" to credits.listCast.size.toString(),
            "Total Crew" to credits.listCrew.size.toString(),
            "Total Guest" to credits.listGuest.size.toString(),
        ),
    )
}

/**
 * Loads the show with its recommendations and the user's custom lists, keeps it as the view model's
 * show and its state while they are observed; a show not found (or a failed load) clears the state.
 */
suspend fun TvShowDetailsViewModel.loadDetails(tmdbTvShowId: Int) {
    val recommandations = getTvShowRecommandationsUseCase(tmdbTvShowId).catch { CrashReporter.get().record(it); emit(emptyList()) }
    val lists = getAllCustomListsUseCase.repository.getAllCustomListsWithElements()
        .map { all -> all.map { ListElementsState(it.customList.name, it.customList.customListId.toInt(), it.customList.selectedBackdrop) } }
        .catch { CrashReporter.get().record(it); emit(emptyList()) }
    combine(getTVShowDetailsUseCase.execute(tmdbTvShowId), recommandations, lists) { show, recos, all -> Triple(show, recos, all) }
        .catch { CrashReporter.get().record(it); emit(Triple(null, emptyList(), emptyList())) }
        .collect { (show, recos, all) ->
            currentShow = show
            if (show == null) clearShow() else updateState { show.toDetailsViewState(locale, recos, all, this) }
        }
}

// The names TvShowDetailsScreen reads on its state, theme and actions.

/** The show's videos: TMDB's show details carry none here. */
class ShowVideos(val results: List<ShowVideo> = emptyList())
class ShowVideo(val key: String)

val TVShowDetailsViewState.dialog get() = dialogHasDisapear
val TVShowDetailsViewState.tags get() = diagnostic
val TVShowDetailsViewState.videos get() = ShowVideos()
val TVShowDetailsViewState.showVideos get() = false
/** The screen-wide loading row: the details state has none (the missing-element dialog shows its own). */
val TVShowDetailsViewState.isLoading get() = false
val TVShowDetailsViewState.content get() = header
val TVShowDetailsViewState.showOverview get() = true
val TVShowDetailsViewState.showCast get() = withCredits
val TVShowDetailsViewState.cast get() = credits
val TVShowDetailsViewState.showSeasons get() = withSeasons
val TVShowDetailsViewState.lastEpisode get() = lastEpisodeWatched
val TVShowDetailsViewState.nextEpisode get() = nextEpisodeToWatch
val TVShowDetailsViewState.upcomingEpisode get() = incomingEpisode
val TVShowDetailsViewState.showUserLists get() = withLists
val TVShowDetailsViewState.userLists get() = lists
val TVShowDetailsViewState.showRecommendations get() = withRecommandations
val TVShowDetailsViewState.recommendations get() = recommandations
val TVShowDetailsViewState.showCollection get() = false
val TVShowDetailsViewState.collection get() = lists.collection
val TVShowDetailsViewState.showImages get() = withGallery
val TVShowDetailsViewState.images get() = gallery
val TVShowDetailsViewState.footer get() = updater
/** The reviews route's element name: the show's title. */
val TVShowDetailsViewState.reviewsLink get() = info.label

/** The error view's text colour: the theme's error colour. */
val androidx.compose.ui.graphics.Color.content get() = this

val app.theme.AppTheme.drawables: app.tvshows.setup.ListenerEvent @androidx.compose.runtime.Composable get() = app.tvshows.setup.LanguageProvider.getLocalConfig()
val app.tvshows.setup.ListenerEvent.tvShow: Int get() = tvShowsIcon

// The screen's buttons as the view model's actions.
/** Replace the show TMDB no longer knows by the candidate with this id. */
fun BaseActions.Companion.Confirm(replaceByTmdbId: Int): BaseActions = TvShowDetailsActions.ReplaceTVShowEvent(replaceByTmdbId)
/** Keep the show (the missing-element dialog closes). */
val BaseActions.Companion.Dismiss: BaseActions get() = TvShowDetailsActions.ManageMissingApiElementDialogEvent(false)
/** Delete the show TMDB no longer knows. */
val BaseActions.Companion.Cancel: BaseActions get() = TvShowDetailsActions.DeleteTvShowEvent
fun BaseActions.Companion.SelectList(customListId: Int): BaseActions = TvShowDetailsActions.SelectCustomList(customListId)
/** Store the custom lists chosen in the dialog. */
val BaseActions.Companion.CreateList: BaseActions get() = TvShowDetailsActions.ValidateCustomListsEvent
val BaseActions.Companion.ToggleFavorite: BaseActions get() = TvShowDetailsActions.FavoriteTvShowEvent
val BaseActions.Companion.ToggleWatchlist: BaseActions get() = TvShowDetailsActions.FollowTvShowEvent
/** The header's list button: the custom-lists dialog opens. */
val BaseActions.Companion.ToggleWatched: BaseActions get() = TvShowDetailsActions.ManageCustomListsDialogEvent(true)
val BaseActions.Companion.Share: BaseActions get() = object : BaseActions {}
fun BaseActions.Companion.PlayVideo(context: android.content.Context, key: String, name: String, links: List<String>): BaseActions = object : BaseActions {}
fun BaseActions.Companion.OpenCredit(tmdbId: Int, name: String, isFollow: Boolean): BaseActions =
    TvShowDetailsActions.FollowPeopleEvent(tmdbId, name, isFollow)
fun BaseActions.Companion.SetSeasonWatched(tmdbSeasonId: Int, seasonNumber: Int): BaseActions = TvShowDetailsActions.WatchFullSeason(tmdbSeasonId, seasonNumber)
fun BaseActions.Companion.SetEpisodeWatched(seasonNumber: Int, episodeNumber: Int, tmdbEpisodeId: Int, watched: Boolean): BaseActions =
    TvShowDetailsActions.WatchEpisode(tmdbEpisodeId, episodeNumber, seasonNumber, watched)
fun BaseActions.Companion.SetRecommendationWatched(content: HeaderDetailsViewState, tmdbId: Int, isFollow: Boolean): BaseActions =
    TvShowDetailsActions.FollowRecommandationEvent(tmdbId, "", isFollow)
fun BaseActions.Companion.OpenCollection(collection: ListElementsState?): BaseActions = object : BaseActions {}
val BaseActions.Companion.Refresh: BaseActions get() = TvShowDetailsActions.ActualiseEvent
