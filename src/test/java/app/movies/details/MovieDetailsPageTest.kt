package app.movies.details

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** The movie page (moviedetails/101) as a person uses it: its info block, rating and where-I-watched, refresh, lists, delete. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsPageTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    private fun open() { ui = AppUi(compose).start("memorieyes://deeplink/movie/101"); ui.untilText("Northlight Studios") }
    private fun node(text: String) = compose.onNode(hasText(text, substring = true), useUnmergedTree = true)
    private fun click(text: String) = node(text).performScrollTo().performClick().also { ui.idle() }
    private fun column(sql: String) = ui.query(sql, 101).singleOrNull()
    private val clickable get() = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)

    @Test fun theInfoBlockShowsBudgetGenresCompaniesAndItsLinksOpenTheCompanyAndTheReviews() {
        open()
        listOf("$20,000,000", "Drama", "Adventure", "Production companies").forEach { ui.untilText(it) }
        click("Reviews (2)")
        assertEquals("reviews/{tmdbId}/{elementName}", ui.route)
        compose.runOnUiThread { ui.navController.popBackStack() }
        ui.untilText("Northlight Studios")
        click("Northlight Studios")
        assertEquals("compagniedetails/{compagnieId}/{compagnieName}", ui.route)
    }

    @Test fun aRatingAndWhereIWatchedAreStoredAndTheStarTappedIsTheRating() {
        open()
        click("Cinema")
        ui.until { column("SELECT where_to_watch_location FROM movies WHERE tmdb_movie_id = ?") == "2" }
        node("My note").performScrollTo()
        // The five stars lie between the rating's title and the where-I-watched title.
        val top = node("My note").fetchSemanticsNode().boundsInRoot.bottom
        val bottom = node("Where I've watched").fetchSemanticsNode().boundsInRoot.top
        val nodes = clickable.fetchSemanticsNodes()
        val stars = nodes.indices.filter { nodes[it].boundsInRoot.top in top..bottom }.sortedBy { nodes[it].boundsInRoot.left }
        assertEquals(5, stars.size)
        clickable[stars[3]].performClick()
        ui.until { column("SELECT my_notation FROM movies WHERE tmdb_movie_id = ?") == "4" }
        clickable[stars[0]].performClick()
        ui.until { column("SELECT my_notation FROM movies WHERE tmdb_movie_id = ?") == "1" }
    }

    @Test fun refreshFetchesAMovieStillFresh() {
        open()
        val twoDaysAgo = System.currentTimeMillis() - 2 * 86_400_000L
        ui.graph.db.openHelper.writableDatabase.execSQL("UPDATE movies SET movie_name = 'Stale', last_actualisation_date = ? WHERE tmdb_movie_id = 101", arrayOf(twoDaysAgo))
        ui.untilText("Stale")
        click("Last update 2 days ago")
        ui.until { column("SELECT movie_name FROM movies WHERE tmdb_movie_id = ?") == "The Lantern Keeper" }
    }

    @Test fun theCustomListsValidateStoresTheChosenList() {
        open()
        ui.graph.db.openHelper.writableDatabase.execSQL("INSERT INTO customlist (customListId, name, description, selectedBackdrop, creationDate, updateDate) VALUES (7, 'Rainy days', NULL, NULL, 0, 0)")
        val vm = ViewModelProvider(ui.navController.currentBackStackEntry!!)[MovieDetailsViewModel::class.java]
        compose.runOnUiThread { vm.onAction(MovieDetailsActions.ShowCustomLists) }
        ui.untilText("Rainy days")
        click("Rainy days")
        click("Validate")
        ui.until { ui.query("SELECT customListId FROM customlist_join_movies WHERE tmdbMovieId = ?", 101) == listOf("7") }
    }

    @Test fun theHeaderDeleteOfAMovieTmdbLostOpensKeepDeleteReplace() {
        open()
        val before = clickable.fetchSemanticsNodes().map { it.boundsInRoot }.toSet()
        ui.graph.db.openHelper.writableDatabase.execSQL("UPDATE movies SET has_disapear = 1 WHERE tmdb_movie_id = 101")
        ui.until { clickable.fetchSemanticsNodes().any { it.boundsInRoot !in before && it.boundsInRoot.top < 300f } }
        val nodes = clickable.fetchSemanticsNodes()
        clickable[nodes.indexOfFirst { it.boundsInRoot !in before && it.boundsInRoot.top < 300f }].performClick()
        ui.untilText("Keep: This will retain the element")
    }
}
