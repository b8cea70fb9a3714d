package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.browse.ui.CardTagType
import app.browse.ui.showInfoLabel
import app.common.BaseViewModel
import com.raltefen.memorieyes.R
import app.media.util.currentColorPalette
import app.media.util.currentTypography
import app.strings.CalendarStrings
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage

/* The names the calendar screen and its view model use. */

/** The calendar's tabs, in the tab row's order. */
enum class CalendarTab { TV_SHOWS, MOVIES, ONE_DAY_ONE_MOVIE }

/** One row of a calendar tab. */
typealias ValueHolder = CalendarElementState

/** The rows of [tab]. */
fun CalendarViewState.itemsFor(tab: CalendarTab): List<CalendarElementState> = when (tab) {
    CalendarTab.TV_SHOWS -> tvShowCalendar
    CalendarTab.MOVIES -> movieCalendar
    CalendarTab.ONE_DAY_ONE_MOVIE -> oneDayOneMovieCalendar
}

val CalendarViewState.isOneDayOneMovieEnabled: Boolean get() = oneDayOneMovieEnabled

/** The view model's use case, as the reload reads it. */
val CalendarViewModel.calendarUseCase get() = getCalendarUseCase

/** A failed load shows the error. */
fun CalendarViewModel.setErrorState() = clearState()

/** Loads the calendar again. */
fun CalendarViewModel.getCalendar() =
    launchTask(clearState = { CalendarViewState() }, onError = ::setErrorState) { getCalendarUseCase() }

/** Shows the loader ([clearState] is the state to start from), runs [task] off the main thread and
 *  shows the state it returns; a failure calls [onError]. */
fun <S : Any> BaseViewModel<S, *>.launchTask(clearState: () -> S, onError: () -> Unit, task: suspend () -> S) {
    resetState()
    launchTask(onError = onError, onSuccess = { @Suppress("UNCHECKED_CAST") setState((it as? S) ?: clearState()) }, task = { task() })
}

class LoadingErrors(val loadingFailed: String)
class MediaTitles(val tvShows: String, val movies: String)
class OneDayOneMovieTitles(val title: String)

val Strings.errors: LoadingErrors get() = LoadingErrors(error.getDatas)
val Strings.media: MediaTitles get() = MediaTitles(title.tvShow, title.movie)
val Strings.oneDayOneMovie: OneDayOneMovieTitles get() = OneDayOneMovieTitles(feature.oneDayOneMovie)
val CalendarStrings.title: String @Composable get() = LanguageProvider.getLocalLanguage().title.calendar
val CalendarStrings.oneDayOneMovieTitle: String @Composable get() = LanguageProvider.getLocalLanguage().feature.oneDayOneMovie

/** A calendar row: poster, title, date and what it is; a movie opens its details, an episode its page. */
@Composable
fun Episode(
    state: CalendarTab,
    currentItem: CalendarElementState,
    navigateToMovie: (Int) -> Unit,
    navigateToEpisode: (Int) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable {
            if (state == CalendarTab.TV_SHOWS) navigateToEpisode(currentItem.tmdbId) else navigateToMovie(currentItem.tmdbId)
        }.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.size(60.dp, 90.dp)) { asyncImage(imageUrl = currentItem.posterUrl) }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(currentItem.name, style = currentTypography().normalBold, color = currentColorPalette().onScreenBackground)
            currentItem.description?.takeIf { it.isNotEmpty() && state == CalendarTab.TV_SHOWS }?.let {
                Text(it, style = currentTypography().medium, color = currentColorPalette().secondary)
            }
            Text(currentItem.oneDayOneMovieDate ?: currentItem.releaseDate, style = currentTypography().description,
                color = currentColorPalette().onScreenBackground)
            // Its tags: a release type as its icon alone, the others as labels.
            if (currentItem.tags.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                currentItem.tags.forEach { tag ->
                    val icon = tag.type.releaseIcon
                    if (icon == null) showInfoLabel(tag)
                    else Icon(painterResource(icon), LocalContext.current.resources.getResourceEntryName(icon), Modifier.size(20.dp), tint = Color.Unspecified)
                }
            }
        }
    }
}

/** The icon of a release-type tag (theatrical, physical, digital, TV); null for the other tags. */
val CardTagType.releaseIcon: Int?
    get() = when (this) {
        CardTagType.RELEASE_THEATRICAL -> R.drawable.ic_release_theatrical
        CardTagType.RELEASE_PHYSICAL -> R.drawable.ic_release_physical
        CardTagType.RELEASE_DIGITAL -> R.drawable.ic_release_digital
        CardTagType.RELEASE_TV -> R.drawable.ic_release_tv
        else -> null
    }
