/*
 * Drives the running app's search page through AppUi and Compose finders. One test waits for card
 * text and row counts. Another stops the stub server so a search fails, then restarts it on the
 * same port and clicks Retry. A third presses back while results are shown and checks that the
 * query is cleared while the route stays on search.
 */
package app.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.tmdb.TmdbServer
import java.net.URI
import java.nio.file.Path
import testing.AppUi

/** The search page through the app: the suggestion card, the rows' counts, a failed search retried. */
@RunWith(RobolectricTestRunner::class)
class SearchUiTest {
    /**
     * The empty rule launches no activity of its own, so AppUi.start supplies the content each
     * test checks.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi
    /**
     * Only the retry test sets this. close stops it after closing the AppUi, and it stays null in
     * the other tests.
     */
    private var restarted: TmdbServer? = null

    @After fun close() {
        ui.close()
        restarted?.stop()
    }

    @Test fun theUpcomingCardShowsOverviewAndRatingAndRowsTheirCount() {
        ui = AppUi(compose).start()
        ui.open("search")
        // The upcoming row's first card: Midnight Courier (in 12 days), its overview and rating.
        ui.untilText("A courier has one night")
        ui.untilText("6.6")
        // Substring matching lets each count sit inside a longer row label.
        ui.until { !ui.shows(hasText("(213", substring = true)) && ui.shows(hasText("(2)", substring = true)) }
    }

    @Test fun aFailedSearchIsRetried() {
        ui = AppUi(compose).start()
        ui.open("search")
        ui.until { ui.shows(hasSetTextAction()) }
        // The port is kept so the restarted server answers at the address the app already uses.
        val port = URI(ui.graph.server.baseUrl()).port
        ui.graph.server.stop()
        compose.onNode(hasSetTextAction()).performTextReplacement("Paper")
        compose.onNode(hasSetTextAction()).performImeAction()
        ui.untilText("Retry")
        restarted = TmdbServer.start(port, Path.of("stubs/tmdb/data.json"))
        compose.onNode(hasText("Retry")).performClick()
        ui.untilText("Paper Boats")
    }

    @Test fun backWithResultsShownClearsTheQueryAndStaysOnSearch() {
        ui = AppUi(compose).start()
        ui.open("search")
        ui.until { ui.shows(hasSetTextAction()) }
        compose.onNode(hasSetTextAction()).performTextReplacement("Paper")
        compose.onNode(hasSetTextAction()).performImeAction()
        ui.untilText("Paper Boats")
        // Back is dispatched on the UI thread through the activity's dispatcher, as a system back
        // press would be.
        compose.runOnUiThread { ui.activity.onBackPressedDispatcher.onBackPressed() }
        ui.until { ui.route == "search" && !ui.shows(hasSetTextAction() and hasText("Paper", substring = true)) }
    }
}
