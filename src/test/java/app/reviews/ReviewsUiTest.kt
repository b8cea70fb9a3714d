/*
 * Runs the app through AppUi, opens reviews pages by route, writes reviews in the editor, and
 * checks the database columns and the drawn text. The last test stops the server and checks that
 * the reviews stored for a show and for a movie still appear.
 */
package app.reviews

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.db.queries.ReviewsAction
import app.db.queries.ReviewsViewModel
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi

/** A title's reviews page through the app: TMDB's reviews, the empty page's button, the user's own review. */
@RunWith(RobolectricTestRunner::class)
class ReviewsUiTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    /**
     * Only returns once the text field has gone again, so the caller's database check comes after
     * the editor has closed.
     */
    private fun write(text: String) {
        ui.until { ui.shows(hasSetTextAction()) }
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNode(hasText("Validate")).performClick()
        ui.until { !ui.shows(hasSetTextAction()) }
    }

    @Test fun theEmptyPagesButtonOpensTheEditorAndABlankReviewIsNotStored() {
        ui = AppUi(compose).start()
        // Following creates the movie's row, which the review is later stored in.
        runBlocking(Dispatchers.IO) { FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context)).followMovie(105, true) }
        ui.open("moviedetails/105")
        ui.open("reviews/105/Paper Boats")
        ui.untilText("Write a review")
        compose.onNode(hasText("Write a review")).performClick()
        write("   ")
        // A whitespace-only review leaves the row's review null.
        assertEquals(listOf("1"), ui.query("SELECT count(*) FROM movies WHERE tmdbMovieId = ? AND review IS NULL", 105))
        // The button is still offered after the blank attempt.
        compose.onNode(hasText("Write a review")).performClick()
        write("Worth the wait")
        ui.until { ui.query("SELECT review FROM movies WHERE tmdbMovieId = ?", 105) == listOf("Worth the wait") }
        ui.untilText("Worth the wait")
    }

    @Test fun aShowsReviewsAreTheShowsAndAWrittenOneIsTheShowsReview() {
        ui = AppUi(compose).start()
        ui.open("tvshowdetails/201")
        // The show's load ends by rewriting its row (lastActualisationDate), so a review is written after that.
        ui.until { ui.query("SELECT name FROM tvshows WHERE tmdbShowId = ? AND lastActualisationDate IS NOT NULL", 201) == listOf("Harbor Lights") }
        ui.open("reviews/201/Harbor Lights")
        ui.untilText("Warm and salty")
        // The page's round add button (an icon) sends this.
        ViewModelProvider(ui.navController.currentBackStackEntry!!)[ReviewsViewModel::class.java].onAction(ReviewsAction.AddReview)
        write("Salt in every scene")
        ui.until { ui.query("SELECT review FROM tvshows WHERE tmdbShowId = ?", 201) == listOf("Salt in every scene") }
        ui.untilText("Salt in every scene")
    }

    @Test fun offlineTheStoredOwnReviewsOfAShowAndAMovieStillShow() {
        ui = AppUi(compose).start()
        runBlocking(Dispatchers.IO) {
            FollowMovieUseCase(ui.graph.movieService, VibratorManager(ui.graph.context)).followMovie(105, true)
            // The movie's own review is written straight to its row with date 1.
            ui.graph.db.movieDao().updateMediaReview(105, "Worth the wait", 1L)
        }
        ui.open("tvshowdetails/201")
        ui.until { ui.query("SELECT name FROM tvshows WHERE tmdbShowId = ? AND lastActualisationDate IS NOT NULL", 201) == listOf("Harbor Lights") }
        // The show's review is written only after the load's rewrite of its row has been seen, so
        // that rewrite cannot replace it.
        runBlocking(Dispatchers.IO) { ui.graph.db.tvShowDao().updateSeasonDetails(201, "Salt in every scene", 1L) }
        // TMDB's first page of reviews fails from here on.
        ui.graph.server.stop()
        // Even with the server stopped, each page shows the user's stored review.
        ui.open("reviews/201/Harbor Lights")
        ui.untilText("Salt in every scene")
        ui.open("moviedetails/105")
        ui.open("reviews/105/Paper Boats")
        ui.untilText("Worth the wait")
    }
}
