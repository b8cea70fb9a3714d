/*
 * Drives the whole app on the calendar route and checks two tabs. The one-day-one-movie tab is
 * checked after its feature flag is set and a day's entry is stored. The movie tab is checked
 * after a coming movie is followed. Each test builds its own AppUi, waits until text shows, then
 * clicks tabs by their title.
 */
package app.calendar

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.data.entity.OneDayOneMovieEntity
import app.data.repository.DbCollectionRepositoryImpl
import app.release.text.UiText
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** The calendar through the app: the one-day-one-movie tab lists the proposed movie (stored unfollowed); a movie card's release-type tag. */
@RunWith(RobolectricTestRunner::class)
class CalendarAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test fun theOneDayOneMovieTabListsTheProposedMovie() {
        ui = AppUi(compose)
        runBlocking(Dispatchers.IO) {
            // As OneDayOneMovieWorker stores it: the movie fetched unfollowed, then the day's entry.
            ui.graph.movieService.fetchPage(id = 104)
            DbCollectionRepositoryImpl(ui.graph.db).fetchMovie(OneDayOneMovieEntity(null, 104, System.currentTimeMillis()))
        }
        // The one-day-one-movie tab needs this flag set to true in the user preferences file; it
        // is written before the app starts.
        ui.graph.prefs.putBooleanInFile("feature_one_day_one_movie", "raltefen_shared_prefs_user_preferences", true)
        ui.start()
        ui.open("calendar")
        ui.untilText(UiText.strings.oneDayOneMovie.title)
        compose.onNode(hasText(UiText.strings.oneDayOneMovie.title)).performClick()
        ui.untilText("Orbit of Quiet Stars")
    }

    @Test fun aComingMovieCardShowsItsReleaseTypeTag() {
        ui = AppUi(compose).start()
        // Out in 12 days; the replacement server gives it a theatrical release on that day.
        runBlocking(Dispatchers.IO) { FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context)).followMovie(106, true) }
        ui.open("calendar")
        ui.untilText(UiText.strings.title.movie)
        // Matching the title alone could hit other nodes with the same text, so the Tab role
        // narrows the click to the tab itself.
        compose.onNode(hasText(UiText.strings.title.movie) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        ui.untilText("Midnight Courier")
        // The release-type tag is an icon, so it is found by its content description rather than
        // by text.
        ui.until { ui.shows(hasContentDescription("ic_release_theatrical")) }
    }
}
