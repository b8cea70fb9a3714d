package app.movies

import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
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
        repeat(100) { ui.idle(); Thread.sleep(20) }
        println("DEBUG route ${ui.route} texts " + compose.onAllNodes(hasText("", substring = true), true).fetchSemanticsNodes().map { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) })
        ui.untilText("Midnight Courier")
        ui.untilText("(3)")
        assertEquals(2, compose.onAllNodes(hasText("(3)", substring = true), useUnmergedTree = true).fetchSemanticsNodes().size)
        assertFalse(ui.shows(hasText("(4)", substring = true)))
    }
}
