/*
 * Opens the running app on show 201 through its deep link after following the show and applying
 * any per-test database change. It then checks the details page: review and season cards, watching
 * seasons from the action card, the company link, a provider logo, deleting a show flagged as
 * gone, and sharing. Clicks go by content description in the unmerged tree, and each one is
 * followed by ui.idle. Stored effects are checked by raw queries on the app database.
 */
package app.tvshow.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppUi

/** The TV show details page: show 201 of the replacement server, followed, opened by its deep link (a screen tall enough to show it whole). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class TvShowDetailsPageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    /**
     * The follow and any setup run on IO before start, so the page sees that data on its first
     * load.
     */
    private fun open(before: AppUi.() -> Unit = {}) {
        ui = AppUi(compose)
        runBlocking(Dispatchers.IO) { ui.graph.follow(201, true); ui.before() }
        ui.start("memorieyes://deeplink/tvshowdetails/201").untilText("Harbor Lights")
    }

    /**
     * The unmerged tree also finds descriptions on nodes that are merged into a parent. The first
     * match is clicked, then the app is idled.
     */
    private fun click(description: String) =
        compose.onAllNodesWithContentDescription(description, useUnmergedTree = true)[0].performClick().also { ui.idle() }

    private fun watched(episodeId: Int) = ui.query("SELECT tmdbEpisodeId FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?", episodeId).isNotEmpty()

    @Test fun aFollowedShowShowsItsReviewCountAndItsSeasonsAsCardsWithTheirWatchedShare() {
        open()
        ui.untilText("Reviews (1)")
        ui.untilText("Season 2")
        ui.untilText("5 %")
    }

    @Test fun watchingTheSeasonsFromTheActionCardWatchesEveryAiredEpisode() {
        open()
        ui.until { ui.shows(hasContentDescription("watch season")) }
        click("watch season")
        ui.untilText("100 %")
        click("watch season")
        // The wait ends only once all five listed episode ids have a watch row.
        ui.until { listOf(20111, 20112, 20113, 20121, 20122).all { watched(it) } }
    }

    @Test fun aProductionCompanyOpensTheCompanyScreen() {
        open()
        ui.untilText("Northlight Studios")
        compose.onNodeWithText("Northlight Studios").performClick()
        ui.until { ui.route == "compagniedetails/{compagnieId}/{compagnieName}" }
    }

    @Test fun aProviderLogoOpensTheProvidersOwnLink() {
        // The providers list the app retrieves at setup.
        open { graph.db.openHelper.writableDatabase.execSQL("INSERT OR IGNORE INTO providers VALUES (8, 'Netflix', '/pNetflix.jpg')") }
        // Waits for both the logo and a WebView somewhere in the activity's view tree.
        ui.until { ui.shows(hasContentDescription("Netflix")) && webView(ui.activity.window.decorView) != null }
        val web = webView(ui.activity.window.decorView)!!
        // The WebView's page-finished event and its script result are fired by hand through the
        // Robolectric shadow. The logo click must then start an activity whose data is the link
        // given in that value.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"https://www.netflix.com/title/201,pNetflix.jpg\"")
        click("Netflix")
        assertEquals("https://www.netflix.com/title/201", shadowOf(ui.activity).nextStartedActivity.dataString)
    }

    @Test fun aShowTmdbLostIsDeletedFromItsHeader() {
        // The flag is set before start, so the header offers the delete action.
        open { graph.db.openHelper.writableDatabase.execSQL("UPDATE tvshows SET hasDisapear = 1 WHERE tmdbShowId = 201") }
        ui.until { ui.shows(hasContentDescription("delete")) }
        click("delete")
        // Keep marks the confirmation dialog, and Delete confirms it.
        ui.untilText("Keep")
        compose.onNodeWithText("Delete").performClick()
        ui.until { ui.query("SELECT tmdbShowId FROM tvshows WHERE tmdbShowId = ?", 201).isEmpty() }
    }

    @Test fun theHeaderShareStartsTheShareSheetWithTheShowAndItsTmdbAddress() {
        open()
        compose.onNodeWithText("share").performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in chooser for
        // the checks below.
        ui.until { chooser = shadowOf(ui.activity).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Harbor Lights" in text && "https://www.themoviedb.org/tv/201" in text)
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
