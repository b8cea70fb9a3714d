package app.movies

import androidx.compose.ui.test.hasText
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

/** The movies home's to-watch tab (J05): its title counts the movies its list and row show. */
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
}
