/*
 * Opens show 201's details route in the running app, follows it, picks Cinema in the
 * where-I-watched section and polls SQLite until the show's whereivewatch column reads "2". That
 * section is awaited only after the follow click, so the steps must stay in this order.
 */
package app.tvshow.details

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** A followed show's page draws the rating and where-I-watched section (CategoryScreenKt2) and stores the choice. */
@RunWith(RobolectricTestRunner::class)
class TvShowYourReviewTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test fun aFollowedShowsWhereIWatchedIsStored() {
        ui = AppUi(compose).start()
        ui.open("tvshowdetails/201")
        ui.until { ui.shows(hasContentDescription("follow")) }
        // useUnmergedTree finds the icon's own description even where a parent merges it; index 0
        // takes the first match.
        compose.onAllNodes(hasContentDescription("follow"), useUnmergedTree = true)[0].performClick()
        ui.untilText("Where I've watched")
        compose.onNode(hasText("Cinema"), useUnmergedTree = true).performScrollTo().performClick()
        // query returns column values as strings, hence "2" rather than 2.
        ui.until { ui.query("SELECT whereivewatch FROM tvshows WHERE tmdbShowId = ?", 201) == listOf("2") }
    }
}
