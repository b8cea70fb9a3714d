/*
 * Starts the whole app and walks the start dialog from its social step to its rating step. Texts
 * are looked up through UiText.strings so they match what is drawn. Each answer is checked through
 * the timestamp it stores in the preferences.
 */
package app.navigation

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.release.text.UiText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** Through the app, the start dialog walks its steps; past the first, Back shows and the answer pair is stacked. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi
    private val s = UiText.strings

    @After fun close() = ui.close()

    @Test fun theDialogGoesOnWithNextThenOffersBackAndTheStackedPair() {
        ui = AppUi(compose).start()
        ui.untilText(s.dialog.ourSocialTitle)
        assertFalse(ui.shows(hasText(s.action.previous)))
        compose.onNode(hasText(s.action.next)).performClick()
        ui.untilText(s.dialog.notationTitle)
        // Pressing Next on the social step stores a positive "last_dialog_join_discord" time.
        assertTrue(ui.graph.prefs.getLong("last_dialog_join_discord") > 0)
        assertTrue(ui.shows(hasText(s.action.previous)))
        val rate = compose.onNode(hasText(s.action.notation)).getUnclippedBoundsInRoot()
        val notNow = compose.onNode(hasText(s.action.notNow)).getUnclippedBoundsInRoot()
        // The rate button's bottom is not below the top of "not now", so the two are stacked
        // rather than side by side.
        assertTrue(rate.bottom <= notNow.top)
        compose.onNode(hasText(s.action.notNow)).performClick()
        // "Not now" both stores "last_notation_launch" and closes the rating step.
        ui.until { ui.graph.prefs.getLong("last_notation_launch") > 0 && !ui.shows(hasText(s.dialog.notationTitle)) }
    }
}
