package peopledetails

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** Issue 19.8: a person's page lists the shows they are known for, also those the app has not linked them to yet. */
@RunWith(RobolectricTestRunner::class)
class PeopleKnownForShowsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test
    fun aPersonsKnownForShowsAreListed() {
        ui = AppUi(compose).start()
        ui.open("peopledetails/301")
        ui.untilText("Harbor Lights")
        ui.until { ui.query("SELECT tmdbShowId FROM peoples_join_tvshows WHERE tmdbPeopleId = ?", 301).contains("201") }
    }
}
