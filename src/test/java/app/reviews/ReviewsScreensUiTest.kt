/*
 * Draws MovieHomeContent and ReviewsContent directly from hand-built view states in English, with
 * no view model or database. Callbacks are recorded in lists, and the test checks what is drawn
 * and which callback each tap fires.
 */
package app.reviews

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.browse.ui.HeaderDetailsViewState
import app.common.BaseActions
import app.data3.ReviewSource
import app.db.queries.ReviewState
import app.db.queries.ReviewsAction
import app.db.queries.ReviewsContent
import app.db.queries.ReviewsViewState
import app.movies.home.MovieHomeContent
import app.movies.home.MyReviewState
import app.movies.home.MyReviewsViewState
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reviews screens as drawn: my reviews' tabs open the reviewed title; a title's reviews and the edit of one's own. */
@RunWith(RobolectricTestRunner::class)
class ReviewsScreensUiTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun myReviewsTabsOpenTheReviewedTitle() {
        val opened = mutableListOf<String>()
        lateinit var strings: Strings
        // No loading, one movie review (id 1) and one show review (id 10).
        val state = MyReviewsViewState(false, listOf(MyReviewState(1, "Lantern", 4, "Loved it", "01/01/2020")),
            listOf(MyReviewState(10, "Harbour", null, "Too long", "02/01/2020")))
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                strings = LanguageProvider.getLocalLanguage()
                MovieHomeContent(state, { opened += "movie $it" }, { opened += "show $it" }, {})
            }
        }
        compose.onNodeWithText("Loved it").performClick()
        // The tab is found by its localized title, so the show's review becomes visible. The final
        // assertion allows only two entries, so this tap must open nothing.
        compose.onNodeWithText(strings.title.tvShow).performClick()
        compose.onNodeWithText("Too long").performClick()
        assertEquals(listOf("movie 1", "show 10"), opened)
    }

    @Test
    fun reviewsShowTheTitleTmdbReviewsAndEditTheUsersOwn() {
        val actions = mutableListOf<BaseActions>()
        // A TMDB review with an author, and the user's own review with no author.
        val state = ReviewsViewState(header = HeaderDetailsViewState(label = "Lantern"),
            reviews = listOf(ReviewState("seafarer", "A slow burn", "01/01/2020", null, ReviewSource.TMDB)),
            myReview = ReviewState(null, "Worth the wait", "02/01/2020", null, ReviewSource.USER))
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                ReviewsContent(state, processing = false, onAction = { actions += it }, navigateUp = {})
            }
        }
        compose.onNodeWithText("Lantern").assertExists()
        compose.onNodeWithText("A slow burn").assertExists()
        compose.onNodeWithText("Worth the wait").assertExists()
        // The edit button sits on the user's own review only.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            hasParent(hasAnyDescendant(hasText("Worth the wait")))).performClick()
        assertEquals(ReviewsAction.EditReview, actions.last())
    }
}
