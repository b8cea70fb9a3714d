/*
 * Opens the stats page through the running app after seeding movie 101 as followed and watched. It
 * scrolls past the cards until the people podium shows the label "Mara Ellison (1)". It then
 * clicks the control beside the people title and waits until the name shows alone, without the
 * count.
 */
package app.media

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.release.text.UiText
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** The stats page through the app: a podium drawn as bars, switched to its list. */
@RunWith(RobolectricTestRunner::class)
class StatsAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test fun thePodiumSwitchShowsThePodiumThenTheList() {
        // start() is called only after the seeding below, so the app opens over a database that
        // already holds the watched movie.
        ui = AppUi(compose)
        runBlocking(Dispatchers.IO) {
            // Fetches movie 101 as followed, then marks it watched, both on the IO dispatcher.
            ui.graph.movieService.fetchPage(id = 101, follow = true)
            WatchMovieUseCase(ui.graph.movies, ui.graph.movieService, VibratorManager(ui.graph.context)).watchMovie(101, true)
        }
        ui.start()
        ui.open("stats?isMovie=true")
        ui.until { ui.shows(hasScrollToIndexAction()) }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(15) // past the 15 cards
        // The people podium: a bar per place, labelled "name (count)"; the list names them alone.
        ui.until { ui.shows(hasText("Mara Ellison (1)")) }
        val peopleTitle = UiText.strings.statistics.favoritePeopleTitle
        // The unmerged tree exposes the clickable node beside the people title; [0] takes the
        // first match.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(peopleTitle)), useUnmergedTree = true)[0].performClick()
        // The wait is for the list form: the bare name present and the "(1)" podium label gone.
        ui.until { ui.shows(hasText("Mara Ellison")) && !ui.shows(hasText("Mara Ellison (1)")) }
    }
}
