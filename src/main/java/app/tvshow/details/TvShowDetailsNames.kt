package app.tvshow.details

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.theme.AppTheme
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
import app.browse.ui.ProductionCompanyState
import app.common.AnalyticsSelectContent
import app.common.ComparisonUtils
import app.customlists.toCustomList
import app.data3.Compagnie
import app.data3.CustomList
import app.data3.Media
import app.data3.Provider
import app.data3.WatchDate
import customlist.usecase.GetCustomListDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import tvshow.usecase.GetTvShowDetailsUseCase
import tvshow.usecase.ReviewsCountExecuteCoroutine
import tvshow.usecase.TvShowRepositoryHolder3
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
typealias TvShowDetailsIncoming = TVShowDetailsEpisodeState

/** The effects under the name the missing-element task gives them. */
object ShowDetailsEffect {
    fun ShowDialogMissingApiElement(state: Boolean) = TvShowDetailsEffect.ShowDialogMissingApiElement(state)
}

/** The title search the missing-element task runs (the view model's searchTVShowUseCase). */
val TvShowDetailsViewModel.searchTvShowUseCase get() = searchTVShowUseCase

/** A season of the show's season row: the season state the item content draws. */
typealias SearchResult = TVShowDetailsSeasonState

/** The season row's season in the form TvShowDetailsLoader builds it. */
fun SearchResult(id: Int, cover: String?, displayName: String, release_date: String?, season_number: Int, isReleased: Boolean,
                 isSpecial: Boolean, watchProgress: Float?, isHidden: Boolean) =
    TVShowDetailsSeasonState(id, cover, displayName, "", season_number, isReleased, (watchProgress ?: 0f) >= 1f, watchProgress, isHidden)

/** A season has no episode number (SeasonEpisodeAction reads one). */
val TVShowDetailsSeasonState.episodeNumber: Int? get() = null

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
    data object ShareEvent : TvShowDetailsActions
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
        vm.loadJob = vm.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = TvShowDetailsLoader(vm, tmdbId, null))
    }
}

/** Custom lists saved: the dialog closes (through the view model's close event). */
class SwitchableAction2(private val kind: Int, private val vm: TvShowDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.updateState { copy(isLoading = false) }
        vm.handleAction(TvShowDetailsActions.ManageCustomListsDialogEvent(false))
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

// The names TvShowDetailsLoader reads on the view model, its use cases, the show and its parts.

val TvShowDetailsViewModel.getTvShowDetailsUseCase get() = getTVShowDetailsUseCase
operator fun GetTvShowDetailsUseCase.invoke(showId: Int) = execute(showId)

/** The show's TMDB review count (first page's total). */
operator fun TvShowRepositoryHolder3.invoke(showId: Int): Flow<Int> = flow(ReviewsCountExecuteCoroutine(this, showId))

/** All the user's custom lists, as the show's lists are mapped (so a show's lists compare equal). */
operator fun GetCustomListDetailsUseCase.invoke(): Flow<List<CustomList>> =
    repository.getAllCustomListsWithElements().map { all -> all.map { it.customList }.toCustomList() }

/** Starts the loader as the view model's load job. */
fun TvShowDetailsLoader(viewModel: TVShowDetailsVM, showId: Int, c: Any?): suspend CoroutineScope.() -> Unit =
    { TvShowDetailsLoader(viewModel, showId).load() }

fun ShowTypes.Companion.fromCode(code: Int?) = fromValue(code)
val ShowStatus.label: String get() = value

val TVShow.userReview get() = review
val TVShow.isFollowed get() = follow
val TVShow.isFavorite get() = favorite
val TVShow.numberOfSeasons get() = totalSeason
val TVShow.numberOfEpisodes get() = totalEpisode
val TVShow.backdropPath get() = backdropUrl
val TVShow.posterPath get() = posterUrl
val TVShow.overview get() = description
val TVShow.originalLanguage get() = languageData
val TVShow.originCountries get() = productionCountries
val TVShow.watchProviders get() = listProviders
val TVShow.rate get() = notation
val TVShow.showType get() = whereivewatch
val TVShow.customLists get() = listCustomList
val TVShow.images get() = listMedia
val TVShow.facebookLink get() = facebookId
val TVShow.twitterLink get() = xId
/** The show holds no TikTok handle. */
val TVShow.tiktokLink: String? get() = null
/** TMDB lost the show: it can't be updated, the header offers to delete it. */
val TVShow.isSpecialAutomaticallyMarkedSeen get() = hasDisapear
val TVShow.topCast get() = listPeoples.filter { it.isCast }
val TVShow.topCrew get() = listPeoples.filter { it.isCrew }
fun TVShow.tmdbVoteAverage() = getRoundedVoteAverage()
/** Minutes of the aired, unwatched regular episodes. */
fun TVShow.remainingWatchTime() = countUnseenEpisodes().toLong()
fun TVShow.isUpToDate() = isActualisedToday()
fun TVShow.hasAnniversary() = firstAirDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    ?.let { it.dayOfMonth == LocalDate.now().dayOfMonth && it.month == LocalDate.now().month } == true
fun TVShow.isAnniversaryHidden() = false

val Season.id get() = tmdbSeasonId
val Season.posterPath get() = posterUrl
val Season.airDate get() = firstAirDate
val Season.episodeCount get() = totalEpisode
val Season.isHidden get() = hasDisapear
fun Season.isReleased() = isFirstAirDateReached()
fun Season.isStarted() = hasWatchedEpisode()
fun Season.isSpecial() = isSpecialSeason()

val Episode.watchHistory get() = watchDates
val WatchDate.watchedAt get() = dateWatch
fun Episode.isWatched() = hasWatchDates()
fun Episode.isDone() = hasWatchDates()

val Media.filePath get() = path

// The mappers under the names TvShowDetailsLoader calls them by (the movie builder's, in ComparisonUtils).
fun ComparisonUtils.mapCredits(peoples: List<PeopleMedia>) = toCastCrewState(peoples)
fun ComparisonUtils.mapCast(peoples: List<PeopleMedia>, enabledHidden: Boolean) = toCastCrewState(peoples).listCast
fun ComparisonUtils.mapCrew(peoples: List<PeopleMedia>) = toCastCrewState(peoples).listCrew
fun ComparisonUtils.mapProviders(providers: List<Provider>) = toProviderItems(providers)
fun ComparisonUtils.mapRecommendations(medias: List<RecommandationMedia>) = toRecommendationItems(medias)
fun ComparisonUtils.mapCustomList(list: CustomList) = toCustomListItem(list)
fun ComparisonUtils.mapCustomLists(lists: List<CustomList>) = toCustomListItems(lists)
fun ComparisonUtils.mapCompanies(companies: List<Compagnie>) = toCollectionItems(companies)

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
/** The header's share button: the system share sheet. */
val BaseActions.Companion.Share: BaseActions get() = TvShowDetailsActions.ShareEvent

// The pieces the seasons and episodes sections (TvShowDetailsScreenKt2, TVShowSeasonItemContent) name.

/** An episode card's tap: the episode opens. */
fun NavigateToEpisodeLambda(kind: Int, navigateToEpisode: (Int) -> Unit, item: TVShowEpisodeState): () -> Unit = { navigateToEpisode(item.tmdbId) }

/** An episode card's watch button: the episode is watched (or unwatched). */
fun WatchEpisodeLambda(watchEpisode: (Int, Int, Int, Boolean) -> Unit, item: TVShowEpisodeState, kind: Int): () -> Unit =
    { watchEpisode(item.seasonNumber, item.number, item.tmdbId, item.isWatched) }

/** The season card's marks: TMDB lost it, or (not) fully watched. */
class SeasonCardIcons(val disappearedIcon: Int, private val watched: Int, private val notWatched: Int) {
    fun watchedIcon(isFullyWatched: Boolean) = if (isFullyWatched) watched else notWatched
}
object LocalConfig {
    val current: SeasonCardIcons @Composable get() = AppTheme.icons.let { SeasonCardIcons(it.error, it.watchedIcon, it.watch) }
}
class SeasonCardDimens(val itemPadding: Dp, val imageHeight: Dp)
object LocalDimens {
    val current: SeasonCardDimens @Composable get() = SeasonCardDimens(AppTheme.dimens.paddingSmall, 180.dp)
}
class SeasonCardColors(val overlay: Color)
object LocalColorPalette {
    val current: SeasonCardColors @Composable get() = SeasonCardColors(AppTheme.colors.error.copy(alpha = 0.4f))
}
class SeasonCardShapes(val cornerRadius: Shape)
object LocalShapes {
    val current: SeasonCardShapes @Composable get() = SeasonCardShapes(RoundedCornerShape(AppTheme.dimens.paddingMedium))
}
