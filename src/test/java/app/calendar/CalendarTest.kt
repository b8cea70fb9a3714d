/*
 * Follows one show and two movies in a test graph, builds the calendar view model on its real use
 * case, and polls the main looper until the state becomes Result.Success. It then checks which
 * episodes and movies the calendar keeps and how many days each one waits. Finally it renders
 * CalendarContent to find the first episode's name on screen.
 */
package app.calendar

import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import calendar.usecase.CalendarUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import org.junit.After
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.tvshows.setup.LanguageProvider
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph

/** The calendar: the coming episodes of a followed show and the coming release of a followed movie. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    @Test
    fun comingEpisodesAndMoviesOfWhatIsFollowed() {
        runBlocking(Dispatchers.IO) {
            g.follow(201, true)
            val followMovie = FollowMovieUseCase(g.movieService, VibratorManager(g.context))
            followMovie.followMovie(106, true) // released in 12 days
            followMovie.followMovie(101, true) // released long ago
        }
        val vm = CalendarViewModel(CalendarUseCase(g.movies, DbCollectionRepositoryImpl(g.db), DbRepositoryFacade(g.db), g.prefs), g.prefs,
            ContentSelectionTracker(g.context), SnackbarManager())
        var state: CalendarViewState? = null
        // Runs up to 300 rounds. return@repeat does not leave the loop; it only skips the 20 ms
        // sleep, so once the state is Success the remaining rounds just idle and read it again.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            state = (vm.state.value as? Result.Success)?.data
            if (state != null) return@repeat
            Thread.sleep(20)
        }
        val shown = state ?: error("no calendar: ${vm.state.value}")
        // Harbor Lights: season 2's episode airing today, then the one in a week; nothing already aired.
        assertEquals(listOf("2 - 0", "3 - 7"), shown.tvShowCalendar.map { "${it.episodeNumber} - ${it.numberOfDayToWait}" })
        // Movie 101's release is in the past, so only the coming movie 106 stays.
        assertEquals(listOf(106), shown.movieCalendar.map { it.tmdbId })
        assertEquals(12, shown.movieCalendar.single().numberOfDayToWait)
        assertEquals(false, shown.oneDayOneMovieEnabled)

        // The TV shows tab lists the coming episodes.
        compose.setContent {
            // The content is wrapped in LanguageContent with English and a light theme, so the
            // name is looked up under a fixed language.
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") { CalendarContent(shown, {}, {}) }
        }
        compose.waitForIdle()
        compose.onNodeWithText(shown.tvShowCalendar.first().name).assertExists()
    }
}
