/*
 * Starts the whole app through AppUi with a deep link to movie 101, checks that navigation lands
 * on the movie details route and shows the title, then navigates to person 301 and checks that the
 * route changes.
 */
package testing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUiTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test fun aDeepLinkOpensTheMovie() {
        ui = AppUi(compose).start("memorieyes://deeplink/movie/101")
        // The route compared is the pattern with its placeholder, not the filled-in path.
        assertEquals("moviedetails/{tmdbMovieId}", ui.route)
        ui.untilText("The Lantern Keeper")
        ui.open("peopledetails/301")
        assertEquals("peopledetails/{tmdbPeopleId}", ui.route)
    }
}
