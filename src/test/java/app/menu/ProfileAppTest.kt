/*
 * Runs the whole app through AppUi, opens the profile route and acts on it as a user would, then
 * checks stored preferences or the share intent that export starts. The start helper stores the
 * AppUi in ui before starting it, so the After hook can close it. It also enables notifications on
 * the shadow NotificationManager and waits for the features heading, which shows the page is on
 * screen. The export test builds AppUi and seeds its data before starting the UI, so the followed
 * rows already exist when the profile reads them.
 */
package app.menu

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasAnyDescendant
import app.dispatch.LoaderWithDefaults
import app.release.text.AppStrings
import app.release.text.UiText
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUi

/** The profile page through the app: app-language flags, tips and notification switches, export's share. */
@RunWith(RobolectricTestRunner::class)
class ProfileAppTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi
    /**
     * English strings, the language the app is shown in at start, used to find nodes by their
     * text.
     */
    private val en = UiText.strings

    @After fun close() = ui.close()

    private fun start(): AppUi = AppUi(compose).also { ui = it }.apply {
        // With notifications allowed at the system level, the per-type switches in the dialog
        // respond to clicks.
        shadowOf(graph.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        start()
        open("profile")
        untilText(en.configuration.features)
    }

    @Test fun theFrenchFlagSwitchesTheAppToFrench() {
        start()
        // The flag buttons (selectable, no text): French, then English, then the data languages.
        compose.onAllNodes(isSelectable() and !hasText("", substring = true))[0].performScrollTo().performClick()
        ui.untilText(AppStrings.resources.configuration.features)
        // The empty default makes a missing app_language key fail the assertion.
        assertEquals("fr", ui.graph.prefs.getString2("app_language", ""))
    }

    @Test fun tipsShowOnAndANotificationSwitchToggles() {
        start()
        // Tips are expected on by default. The switch is found as a sibling of its label, in the
        // unmerged tree.
        compose.onNode(isToggleable() and hasAnySibling(hasText(en.feature.tips)), useUnmergedTree = true).assertIsOn()

        compose.onNode(hasText(en.configuration.notifications)).performScrollTo().performClick()
        ui.untilText(en.notification.manageReleaseMovieNotificationTitle)
        // In the dialog: the system's switch, then the movie rows (all, announced, released).
        val before = ui.graph.prefs.getBoolean2("notification_release_movie_enabled")
        // Counting from the system switch at index 0, index 3 is the released-movies row.
        compose.onAllNodes(isToggleable() and hasAnyAncestor(isDialog()))[3].performClick()
        // The new value is compared with the one read before the click, so the test passes
        // whichever way the switch started.
        ui.until { ui.graph.prefs.getBoolean2("notification_release_movie_enabled") != before }
    }

    @Test fun exportSharesTheFollowedTitlesAndPeople() {
        runBlocking(Dispatchers.IO) {
            AppUi(compose).also { ui = it }
            // Movie 101's cast is stored unfollowed, so person 303, the only person followed
            // directly, is the only one expected in the export.
            ui.graph.movieService.fetchPage(id = 101, follow = true) // its cast (301, 302) is stored unfollowed
            (ui.graph.people as LoaderWithDefaults).loadWithOptions(tmdbPeopleId = 303, follow = true, followDate = 5L)
        }
        ui.start()
        ui.open("profile")
        ui.untilText(en.menusLabels.exportFile)
        // The link sits in SettingsContent's own scroll, inside the profile's: the profile scrolls to its end.
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasScrollAction() and hasAnyDescendant(hasText(en.menusLabels.exportFile))))
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100_000f) }
        // The click starts a share chooser; the real share intent is wrapped in the chooser's
        // EXTRA_INTENT.
        compose.onNode(hasText(en.menusLabels.exportFile)).performClick()
        val app = shadowOf(ui.graph.context)
        var started: Intent? = null
        // Polls the shadow application until the export's activity start is recorded.
        ui.until { started = app.nextStartedActivity; started != null }
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the shared file through the content resolver, as a receiving app would.
        val json = ui.graph.context.contentResolver.openInputStream(uri)!!.reader().readText()
        val saved = JsonParser.parseString(json).asJsonObject
        // Only followed items are written, each identified by its tmdbId: movie 101 and person
        // 303.
        assertEquals(listOf(101), saved["movies"].asJsonArray.map { it.asJsonObject["tmdbId"].asInt })
        assertEquals(listOf(303), saved["peoples"].asJsonArray.map { it.asJsonObject["tmdbId"].asInt })
    }
}
