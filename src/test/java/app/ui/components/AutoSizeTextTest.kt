/*
 * Starts the app on movie 101 by deep link; each title check rewrites that movie's name in SQLite,
 * reopens its details route and reads back the header text's layout through the
 * GetTextLayoutResult semantics action. Native graphics mode makes text measured by the real
 * renderer, so font sizes and overflow are meaningful. A short title must keep the full title
 * size, and a longer one must shrink while still fitting.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.TextLayoutResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppUi

/** The auto-size text (ContentWrapperLambda / ConstrainedContentLambda): the movie page's title in its header, two lines at most. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSizeTextTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    /** The header title's layout with the movie named [name]. */
    private fun title(name: String): TextLayoutResult {
        // The name is written before the route opens, so the new page reads it; untilText then
        // waits for it to be drawn.
        ui.graph.db.openHelper.writableDatabase.execSQL("UPDATE movies SET name = ? WHERE tmdbMovieId = 101", arrayOf(name))
        ui.open("moviedetails/101"); ui.untilText(name)
        // Every node carrying the text is asked for its layout and the results are pooled; single
        // fails unless exactly one has maxLines 2, the header title.
        return compose.onAllNodes(hasText(name), useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
            mutableListOf<TextLayoutResult>().also { node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }
        }.single { it.layoutInput.maxLines == 2 }
    }

    @Test fun aLongTitleShrinksBetweenTheTitleAndLabelSizesToFitTwoLines() {
        // Waiting for a text of the movie page makes sure the first load is done before any name
        // is rewritten.
        ui = AppUi(compose).start("memorieyes://deeplink/movie/101"); ui.untilText("Northlight Studios")
        // The title style is 22sp, the label style (the smallest size) 13sp.
        assertEquals(22f, title("The Lantern Keeper").layoutInput.style.fontSize.value)
        val long = title("The Lantern Keeper of the North")
        // The range leaves out 22 and 13, so the size must have shrunk and yet stayed above the
        // label size.
        assertTrue(long.layoutInput.style.fontSize.value in 14f..21f)
        assertFalse(long.hasVisualOverflow)
    }
}
