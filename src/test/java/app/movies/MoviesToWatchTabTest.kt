package app.movies

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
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
import testing.AppUi

/** The movies home's to-watch tab (J05): its title counts the movies its list and row show; the row's watch action. */
@RunWith(RobolectricTestRunner::class)
class MoviesToWatchTabTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test
    fun theTabCountsWhatItLists() {
        ui = AppUi(compose).start()
        val follow = FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context))
        // Out 400 days ago, out today, in 90 days, in 12 days.
        runBlocking(Dispatchers.IO) { listOf(101, 102, 103, 106).forEach { follow.followMovie(it, true) } }
        ui.open("movies")
        // The row shows the movie out today; the list, the two to come.
        ui.untilText("The Lantern Keeper: Tides")
        // The tab's title and its list header.
        ui.until { compose.onAllNodes(hasText("To watch (3)"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        assertFalse(ui.shows(hasText("(4)", substring = true)))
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
