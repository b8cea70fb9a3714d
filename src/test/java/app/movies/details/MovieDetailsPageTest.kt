/*
 * Drives the movie page for movie 101 through the running app, using the AppUi helper and a
 * Compose rule, and checks the page's output against what the app writes to its database. Each
 * test calls open(), which can seed the database before the app starts, starts on the deep link
 * for movie 101 and then expects the studio name as the sign that the page has loaded. The small
 * helpers find nodes by substring text in the unmerged tree, scroll a node into view before
 * clicking it, and read a single column of row 101 through ui.query. Some tests change the row
 * with raw SQL and then reopen the page so it draws from the edited row.
 */
package app.movies.details

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** The movie page (moviedetails/101) as a person uses it: its info block, rating and where-I-watched, refresh, lists, delete. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsPageTest {
    /**
     * An empty rule sets no content, so the screen the tests inspect is whatever AppUi starts.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Assigned in open(), and every test calls it first, because close() reads this field after
     * each test and would throw if it were never set.
     */
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    /**
     * The before block runs on the AppUi before start(), because also hands back the same object.
     * Rows inserted there are therefore present when the page first loads.
     */
    private fun open(before: (AppUi) -> Unit = {}) {
        ui = AppUi(compose).also(before).start("memorieyes://deeplink/movie/101"); ui.untilText("Northlight Studios")
    }
    /**
     * The vararg arrives as an array and is passed as bind arguments, so each ? is filled in
     * order; 101 stays inline in the SQL text.
     */
    private fun sql(sql: String, vararg args: Any) = ui.graph.db.openHelper.writableDatabase.execSQL(sql, args)
    /** The page again, as the app opens it, over what the database now holds. */
    private fun reopen() { ui.open("moviedetails/101"); ui.untilText("Northlight Studios") }
    /**
     * With substring matching, "Reviews (2)" or "Last update 2 days ago" can be found inside
     * longer labels. The unmerged tree also reaches texts that sit inside merged buttons.
     */
    private fun node(text: String) = compose.onNode(hasText(text, substring = true), useUnmergedTree = true)
    /**
     * Scrolling first makes a node lower on the page reachable; ui.idle() then runs before the
     * caller's next check.
     */
    private fun click(text: String) = node(text).performScrollTo().performClick().also { ui.idle() }
    /**
     * Binds 101 as the only argument; singleOrNull gives null when there is no row, which the list
     * test uses to wait for the date stamp.
     */
    private fun column(sql: String) = ui.query(sql, 101).singleOrNull()
    /**
     * A getter, so every use queries the tree again; indices taken from one fetch stay valid only
     * while the node order does not change.
     */
    private val clickable get() = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)

    @Test fun theInfoBlockShowsBudgetRevenueGenresCompaniesAndItsLinksOpenTheCompanyAndTheReviews() {
        // The genres the app stores at its first start (the onboarding, done here).
        open { it.graph.db.openHelper.writableDatabase.execSQL("INSERT INTO genres VALUES (18, 'Drama', 'movie'), (12, 'Adventure', 'movie')") }
        // The budget and revenue are checked as formatted dollar amounts with thousands
        // separators, next to the stored genre names.
        listOf("$20,000,000", "$85,000,000", "Drama", "Adventure", "Production companies").forEach { ui.untilText(it) }
        // The link's label carries the review count, 2 here; ui.route reports the route template,
        // not the filled-in ids.
        click("Reviews (2)")
        assertEquals("reviews/{tmdbId}/{elementName}", ui.route)
        // Navigation must run on the UI thread. The studio text is then required again, so the
        // next click happens on the page and not on the reviews screen.
        compose.runOnUiThread { ui.navController.popBackStack() }
        ui.untilText("Northlight Studios")
        click("Northlight Studios")
        assertEquals("compagniedetails/{compagnieId}/{compagnieName}", ui.route)
    }

    @Test fun aRatingAndWhereIWatchedAreStoredAndTheStarTappedIsTheRating() {
        open()
        click("Cinema")
        // "Cinema" is stored as code 2; ui.query returns strings, hence "2".
        ui.until { column("SELECT whereivewatch FROM movies WHERE tmdbMovieId = ?") == "2" }
        // Scrolling here puts both titles and the stars between them on screen, so their bounds
        // can be compared.
        node("Where I've watched").performScrollTo()
        // The five stars lie between the rating's title and the where-I-watched title.
        val top = node("My note").fetchSemanticsNode().boundsInRoot.bottom
        val bottom = node("Where I've watched").fetchSemanticsNode().boundsInRoot.top
        val nodes = clickable.fetchSemanticsNodes().map { it.boundsInRoot }
        // Stars are sorted by their left edge, so index 0 is the leftmost star: stars[3] is the
        // fourth star and must store 4.
        val stars = nodes.indices.filter { nodes[it].top in top..bottom }.sortedBy { nodes[it].left }
        assertEquals(5, stars.size)
        clickable[stars[3]].performSemanticsAction(SemanticsActions.OnClick)
        ui.until { column("SELECT notation FROM movies WHERE tmdbMovieId = ?") == "4" }
        // Tapping a lower star after a higher one stores 1, so the rating is set to the tapped
        // star and is neither toggled nor added to.
        clickable[stars[0]].performSemanticsAction(SemanticsActions.OnClick)
        ui.until { column("SELECT notation FROM movies WHERE tmdbMovieId = ?") == "1" }
    }

    @Test fun refreshFetchesAMovieStillFresh() {
        open()
        // 2 × 86,400,000 ms is 172,800,000 ms, which gives the label "Last update 2 days ago".
        val twoDaysAgo = System.currentTimeMillis() - 2 * 86_400_000L
        // The name is set to 'Stale' so that the refreshed name can be told apart from the old
        // one.
        sql("UPDATE movies SET name = 'Stale', lastActualisationDate = ? WHERE tmdbMovieId = 101", twoDaysAgo)
        ui.open("moviedetails/101")
        ui.untilText("Stale")
        click("Last update 2 days ago")
        // The refresh rewrites the row with the fetched name.
        ui.until { column("SELECT name FROM movies WHERE tmdbMovieId = ?") == "The Lantern Keeper" }
    }

    @Test fun theCustomListsValidateStoresTheChosenList() {
        open { it.graph.db.openHelper.writableDatabase.execSQL("INSERT INTO customlist (customListId, name, creationDate) VALUES (7, 'Rainy days', 0)") }
        // The load's last write (its date stamp) rebuilds the state and the dialog's choices with it.
        ui.until { column("SELECT lastActualisationDate FROM movies WHERE tmdbMovieId = ?") != null }
        // The view model is taken from the current back-stack entry, so it is the same instance
        // the page draws from.
        val vm = ViewModelProvider(ui.navController.currentBackStackEntry!!)[MovieDetailsViewModel::class.java]
        compose.runOnUiThread { vm.onAction(MovieDetailsActions.ShowCustomLists) }
        ui.untilText("Rainy days")
        click("Rainy days")
        click("Validate")
        ui.until { ui.query("SELECT customListId FROM customlist_join_movies WHERE tmdbMovieId = ?", 101) == listOf("7") }
        compose.runOnUiThread { vm.onAction(MovieDetailsActions.ShowCustomLists) }
        ui.untilText("Validate")
        // The match is limited to a clickable node inside the dialog, so this tap unchecks the
        // list already chosen instead of hitting some other "Rainy days" text.
        compose.onNode(hasText("Rainy days") and hasClickAction() and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
        click("Validate")
        // Validating with the list unchecked deletes the join row.
        ui.until { ui.query("SELECT customListId FROM customlist_join_movies WHERE tmdbMovieId = ?", 101).isEmpty() }
    }

    @Test fun theHeaderShareStartsTheShareSheetWithTheTitleAndItsTmdbAddress() {
        open()
        compose.onNode(hasText("share"), useUnmergedTree = true).performClick()
        var chooser: Intent? = null
        // Each nextStartedActivity call takes the next recorded intent off the queue; the loop
        // keeps the first one found.
        ui.until { chooser = shadowOf(ui.graph.context).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT, and the text is read from
        // that inner intent.
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "The Lantern Keeper" in text && "https://www.themoviedb.org/movie/101" in text)
    }

    @Test fun theHeaderDeleteOfAMovieTmdbLostOpensKeepDeleteReplace() {
        open()
        // The bounds of every clickable node are recorded before the movie is marked lost, so a
        // control added afterwards can be found by its new bounds.
        val before = clickable.fetchSemanticsNodes().map { it.boundsInRoot }.toSet()
        sql("UPDATE movies SET hasDisapear = 1 WHERE tmdbMovieId = 101")
        reopen()
        // top < 300f limits the search to new controls near the top of the page, where the header
        // is.
        ui.until { clickable.fetchSemanticsNodes().any { it.boundsInRoot !in before && it.boundsInRoot.top < 300f } }
        val nodes = clickable.fetchSemanticsNodes()
        clickable[nodes.indexOfFirst { it.boundsInRoot !in before && it.boundsInRoot.top < 300f }].performClick()
        ui.untilText("Keep: This will retain the element")
    }
}
