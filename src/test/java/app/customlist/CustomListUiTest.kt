/*
 * Exercises a custom list's page through the running app that AppUi starts, with an empty Compose
 * rule that sets no content of its own. A followed show 201 and an empty list are written on the
 * IO dispatcher, then the list's route is opened. The test taps the add tile, searches, picks the
 * show and confirms the join row in the database before validating. It then checks the TV show
 * tab's count. Finally it asks the page's view model for the update dialog and confirms the rename
 * in the database.
 */
package app.customlist

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.data.entity.Category
import app.data.repository.DbCategoryRepositoryImpl
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** A custom list's page through the app: the add tile of an empty list, the tabs' counts, a rename. */
@RunWith(RobolectricTestRunner::class)
class CustomListUiTest {
    /**
     * The empty rule sets no content; the nodes queried below come from whatever AppUi.start
     * shows.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test fun anEmptyListTakesATitleShowsItsCountAndIsRenamed() {
        ui = AppUi(compose).start()
        // Writes go through the IO dispatcher, off the main thread; the search below expects show
        // 201 under the title "Harbor Lights".
        runBlocking(Dispatchers.IO) { ui.graph.follow(201, true) }
        val id = runBlocking(Dispatchers.IO) { DbCategoryRepositoryImpl(ui.graph.db).insertCustomList(Category(name = "Weekend",
            description = null, selectedBackdrop = null, creationDate = 5L, updateDate = null))!! }
        val strings = app.release.text.UiText.strings
        // The route carries the new list's id, and both flags are false.
        ui.open("customlistdetails?customListId=$id&fromCreation=false&forFavorites=false")
        // The "+" content description marks the add tile that an empty list shows.
        ui.until { ui.shows(hasContentDescription("+")) }
        compose.onNode(hasContentDescription("+")).performClick()
        // A node with a set-text action is the search field that the add tile opens.
        ui.until { ui.shows(hasSetTextAction()) }
        compose.onNode(hasSetTextAction()).performTextReplacement("Harbor")
        ui.untilText("Harbor Lights")
        compose.onNode(hasText("Harbor Lights")).performClick()
        // The wait is on the join table rather than the screen; query returns text values, hence
        // "201" as a string.
        ui.until { ui.query("SELECT tmdbShowId FROM customlist_join_tvshows WHERE customListId = ?", id) == listOf("201") }
        compose.onNode(hasText("Validate")).performClick()
        // The dialog is closed once no text field remains, and the list then shows the count "1".
        ui.until { !ui.shows(hasSetTextAction()) && ui.shows(hasText("1")) }
        compose.onNode(hasText(strings.title.tvShow) and hasText("1")).assertExists()

        // The header's edit button (an icon) sends this.
        ViewModelProvider(ui.navController.currentBackStackEntry!!)[CustomListDetailsViewModel::class.java].onAction(ManageDialogUpdate(true))
        ui.until { ui.shows(hasSetTextAction()) }
        compose.onNode(hasSetTextAction()).performTextReplacement("Sunday")
        compose.onNode(hasText("Validate")).performClick()
        // The rename is confirmed by the list's row in the database, not by the header.
        ui.until { ui.query("SELECT name FROM customlist WHERE customListId = ?", id) == listOf("Sunday") }
    }
}
