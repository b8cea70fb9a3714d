package app.media.screen

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** Issue 19.7: an episode's page (deep link) shows the credits TMDB returns, a guest is followed from them, and deleting the episode leaves the page. */
@RunWith(RobolectricTestRunner::class)
class EpisodePageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test
    fun theGuestIsShownAndFollowedThenTheDeletedEpisodeLeavesThePage() {
        ui = AppUi(compose)
        runBlocking(Dispatchers.IO) { ui.graph.follow(201, true) }
        ui.start()
        // The episode's deep link, followed from the home so the page has a screen to go back to.
        compose.runOnUiThread { ui.navController.navigate(Uri.parse("memorieyes://deeplink/episode/20111/Harbor%20Lights")) }
        ui.untilText("Harbor Master")
        // A tap on the guest's card follows them.
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText("Theo Brandt")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        ui.until { ui.query("SELECT follow FROM peoples WHERE tmdbPeopleId = ?", 302) == listOf("1") }

        // The keep/delete dialog's delete, as the page's own view model receives it.
        compose.runOnUiThread {
            ViewModelProvider(ui.navController.currentBackStackEntry!!)[EpisodeViewModel::class.java].onAction(DeleteEpisode)
        }
        ui.until { ui.route != "tvshowepisode/{tmdbEpisodeId}" }
    }
}
