package app.movies

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppUi

/** The movies home's to-watch tab: the movies out and not watched (today's in the row), its title counting both; the watch actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class MoviesToWatchTabTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    private fun titled(count: Int) = compose.onAllNodes(hasText("To watch ($count)"), useUnmergedTree = true).fetchSemanticsNodes().size == 2

    @Test
    fun theTabListsAMovieOutAndNotWatchedCountsItWithTheRowAndItsWatchTakesItOff() {
        ui = AppUi(compose).start()
        val follow = FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context))
        // Out 30 days ago, out today, out in 12 days.
        runBlocking(Dispatchers.IO) { listOf(104, 102, 106).forEach { follow.followMovie(it, true) } }
        ui.open("movies")
        // The list holds the movie out before today, the row the one out today; the one to come is on neither.
        ui.untilText("Orbit of Quiet Stars")
        ui.untilText("The Lantern Keeper: Tides")
        // The tab's title and its list header.
        ui.until { titled(2) }
        assertFalse(ui.shows(hasText("Midnight Courier")))
        // The list card's watch toggle comes after the row's.
        compose.onAllNodes(hasContentDescription("ic_not_watched"), useUnmergedTree = true).onLast().performClick()
        ui.until { ui.query("SELECT movieId FROM moviewatch") == listOf("104") }
        ui.until { titled(1) }
    }

    @Test
    fun theTodayRowShowsTheMovieOutTodayAndItsWatchActionMarksItWatched() {
        ui = AppUi(compose).start()
        runBlocking(Dispatchers.IO) { FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context)).followMovie(102, true) }
        ui.open("movies")
        ui.untilText("The Lantern Keeper: Tides")
        // The row (MovieSection) titles itself "To watch" and draws the card with its watch toggle.
        ui.until { ui.shows(hasText("To watch")) }
        compose.onAllNodes(hasContentDescription("ic_not_watched"), useUnmergedTree = true)[0].performClick()
        ui.until { ui.query("SELECT movieId FROM moviewatch") == listOf("102") }
    }
}
