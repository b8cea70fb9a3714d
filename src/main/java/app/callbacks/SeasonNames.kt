package app.callbacks

import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.browse.ui.CategoryCreditsViewState
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CreditState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ItemKind
import app.browse.ui.MainInfoState
import app.common.BaseActions
import app.common.BaseViewModel
import app.data3.PeopleMedia
import app.data3.TimeSpan
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.show.Episode
import app.show.Season
import app.ui.components.DatePickerState
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/* The actions, state updates and state mapping of the season screen (tvshowseason/{tmdbSeasonId}). */

/** Watch every episode of the season, or unwatch them all when all are watched. */
object ListenerEvent : BaseActions

/** Delete the season (one TMDB no longer knows) from the database. */
object DeleteSeasonAction : BaseActions

/** Refresh the season from TMDB. */
object ValueHolder : BaseActions

/** Turn the season's special notification on or off. */
object DialogFlag : BaseActions

/** The screen's current state, read as uiState.value. */
class CurrentState<S>(val value: S)

val <S : Any> BaseViewModel<S, *>.uiState: CurrentState<S> get() = CurrentState(currentState)

/** The keep/delete dialog of a season TMDB no longer knows (the residue's DatabaseQuery kind 0). */
class DatabaseQuery : (SeasonViewState) -> SeasonViewState {
    override fun invoke(state: SeasonViewState) = state.copy(dialogHasDisapear = state.dialogHasDisapear.copy(withList = false))
}

/** Minutes as 30-day months, days, hours and minutes (null for 0). */
private fun Int.toTimeSpan(): TimeSpan? {
    if (this == 0) return null
    val seconds = this * 60L
    return TimeSpan((seconds / 2_592_000).toInt(), (seconds % 2_592_000 / 86_400).toInt(),
        (seconds % 86_400 / 3_600).toInt(), (seconds % 3_600 / 60).toInt(), (seconds % 60).toInt())
}

private fun Double.oneDecimal() = (Math.floor(this * 10) / 10).toString()

private fun PeopleMedia.toCreditState() = CreditState(tmdbPeopleId, name, posterUrl, character, follow, gender ?: 0, false)

private fun Episode.toSeasonEpisodeState(season: Season, locale: Locale, meanRuntime: TimeSpan?): SeasonEpisodeState {
    val airDateText = DateUtils.formatDate(airDate, DateFormatStyle.NORMAL, locale)
    val lastWatch = watchDates.maxOfOrNull { it.dateWatch }
    val tags = ArrayList<CardTagDetailsState>()
    airDateText?.let { tags.add(CardTagDetailsState(it, CardTagType.RELEASE_DATE)) }
    lastWatch?.let { tags.add(CardTagDetailsState(SimpleDateFormat("dd MMMM yyyy", locale).format(Date(it)), CardTagType.WATCHED_DATE)) }
    (runtime.takeIf { it > 0 }?.toTimeSpan() ?: meanRuntime)?.let { tags.add(CardTagDetailsState("", CardTagType.DURATION, it)) }
    val airYear = airDate?.let { runCatching { LocalDate.parse(it).year }.getOrNull() }
    val picker = DatePickerState((airYear ?: 1925)..Calendar.getInstance().get(Calendar.YEAR),
        airDate?.let { runCatching { DateUtils.parseDateToMillis(it) }.getOrNull() } ?: 0L, lastWatch)
    return SeasonEpisodeState(
        tmdbId = tmdbEpisodeId,
        backdropUrl = stillUrl ?: season.backdropUrl ?: "",
        name = "$episodeNumber - $name",
        number = episodeNumber,
        description = description,
        isReleased = hasAired(),
        releaseDate = airDate?.let { runCatching { DateUtils.parseDateToMillis(it) }.getOrNull() },
        isWatched = hasWatchDates(),
        voteAverage = voteAverage?.oneDecimal(),
        voteCount = voteCount,
        hasDisapear = hasDisapear,
        dialogChangeWatchDate = if (hasAired() && hasWatchDates()) picker else null,
        tags = ArrayList(tags),
    )
}

/**
 * The season as the screen shows it (the residue's mapper, MovieFunction kind 0): header, info (start
 * date, episode count, total runtime, time left), credits, the episodes (specials by release date, the
 * others by number), the first four images, the refresh row and the diagnostic pairs.
 */
fun Season.toSeasonViewState(locale: Locale): SeasonViewState {
    val mainInfo = buildList {
        formatFirstAirDate(locale)?.let { add(MainInfoState(ItemKind.START_DATE, it)) }
        if (totalEpisode > 0) add(MainInfoState(ItemKind.EPISODES, totalEpisode.toString()))
        episodes.sumOf { it.runtime }.toTimeSpan()?.let { add(MainInfoState(ItemKind.DURATION, duration = it)) }
        val left = episodes.filter { !it.hasWatchDates() && it.hasAired() }.sumOf { it.runtime }
        if (left != 0 && !areAllEpisodesWatched() && isFirstAirDateReached() && hasWatchedEpisode())
            add(MainInfoState(ItemKind.TIME_LEFT_TO_WATCH, duration = left.toTimeSpan()))
    }
    val meanRuntime = episodes.map { it.runtime }.filter { it > 0 }.takeIf { it.isNotEmpty() }?.average()?.toInt()?.toTimeSpan()
    val items = episodes.map { it.toSeasonEpisodeState(this, locale, meanRuntime) }
        .sortedWith(if (isSpecialSeason()) ReleaseDateComparator() else EpisodeNumberComparator())
    val credits = CategoryCreditsViewState(
        listCast = listPeoples.filter { it.isCast }.map { it.toCreditState() },
        listGuest = listPeoples.filter { it.isGuest }.map { it.toCreditState() },
        listCrew = listPeoples.filter { it.isCrew }.map { it.toCreditState() },
    )
    val vote = voteAverage?.let { if (it != 0.0) it.oneDecimal()
        else episodes.mapNotNull { x -> x.voteAverage?.takeIf { v -> v != 0.0 } }.takeIf { e -> e.isNotEmpty() }?.average()?.oneDecimal() }
    return SeasonViewState(
        showId = tmdbShowId,
        header = HeaderDetailsViewState(backdropUrl = backdropUrl ?: "", label = name, isWatched = areAllEpisodesWatched(),
            isStarted = hasWatchedEpisode(), isSpecialNotification = specialNotification, withWatch = true,
            withDelete = hasDisapear, withSpecialNotification = isSpecialSeason()),
        info = CategoryInfoViewState(label = name, description = description,
            voteCount = episodes.sumOf { it.voteCount ?: 0 }.toString(), voteAverage = vote.orEmpty(), listMainInfo = mainInfo),
        withCredits = credits.listCast.isNotEmpty() || credits.listGuest.isNotEmpty() || credits.listCrew.isNotEmpty(),
        credits = credits,
        withEpisodes = episodes.isNotEmpty(),
        episodes = items,
        withGallery = listMedia.isNotEmpty(),
        gallery = CategoryGalleryViewState(listMedia.size, listMedia.take(4).map { it.path }),
        updater = CategoryUpdateElementViewState(
            daySinceLastUpdate = lastActualisationDate?.let { Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt() },
            canBeUpdate = !hasDisapear, hasDisapear = hasDisapear),
        diagnostic = listOf(
            "HasDisapear" to hasDisapear.toString(),
            "LanguageData" to languageData.orEmpty(),
            "LastActualisationDate" to SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault()).format(Date(lastActualisationDate ?: 0L)),
            "SpecialNotification" to specialNotification.toString(),
            "Total Episodes" to episodes.size.toString(),
        ),
    )
}

/** The season as a flow: stored, refreshed from TMDB when due, then each change. */
operator fun tvshow.usecase.GetSeasonDetailsUseCase.invoke(tmdbSeasonId: Int): kotlinx.coroutines.flow.Flow<Season> =
    kotlinx.coroutines.flow.flow { execute(tmdbSeasonId, this) }

// The season screen's names (its effects, texts, error view and actions) over the app's ones.

/** The texts the season screen reads, from the app's strings. */
class SeasonTexts(strings: app.strings.Strings) {
    class Errors(val loadingFailed: String)
    class Dialogs(val disappearFirstRow: String, val disappearSecondRow: String)
    class Status(val noEpisodes: String)

    val errors = Errors(strings.error.getDetails)
    val dialogs = Dialogs(strings.dialog.elementHasDisapearFromApiTitle, strings.dialog.elementHasDisapearFromApiDescription)
    val status = Status(strings.emptyMessage.noEpisode)
}

val languageLocal: SeasonTexts @androidx.compose.runtime.Composable get() = SeasonTexts(app.tvshows.setup.LanguageProvider.getLocalLanguage())

val LocalConfig: app.tvshows.setup.ListenerEvent @androidx.compose.runtime.Composable get() = app.tvshows.setup.LanguageProvider.getLocalConfig()

/** The placeholder image, shown beside the season's title. */
val app.tvshows.setup.ListenerEvent.placeholderImage: Int get() = placeholder

@androidx.compose.runtime.Composable
fun ErrorView(subErrorMessage: String) = app.ui.components.ErrorView(message = subErrorMessage)

val SeasonEpisodeState.id: Int get() = tmdbId

// The screen's buttons as the season view model's actions.
val BaseActions.Companion.DisappearCancel: BaseActions get() = ManageDialogMissingApiElement(false)
val BaseActions.Companion.DisappearConfirm: BaseActions get() = DeleteSeasonAction
val BaseActions.Companion.PlayClicked: BaseActions get() = ListenerEvent
val BaseActions.Companion.HeartBackClicked: BaseActions get() = DialogFlag
val BaseActions.Companion.TagsChanged: BaseActions get() = ManageDialogMissingApiElement(true)
val BaseActions.Companion.UpdatesDetails: BaseActions get() = ValueHolder
fun BaseActions.Companion.CreditsDetails(tmdbId: Int, name: String, isFollow: Boolean): BaseActions = FollowPeople(name, tmdbId, isFollow)
/** A card's second button: episodes have no favourite, so nothing happens. */
fun BaseActions.Companion.ChangeFavorite(episodeId: Int): BaseActions = object : BaseActions {}
