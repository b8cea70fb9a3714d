/*
 * Hosts SearchScreenContent as the only route of a NavHost inside the English LanguageProvider.
 * The test checks the title handed to the title callback and two of the FAQ's texts.
 */
package app.navigation2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The FAQ route: its questions and answers shown, the top bar given the FAQ's title. */
@RunWith(RobolectricTestRunner::class)
class FaqScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun faqShowsItsQuestionsAndTitle() {
        var title = ""
        // Set during composition and read only after waitForIdle.
        lateinit var strings: Strings
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                strings = LanguageProvider.getLocalLanguage()
                // The second lambda receives the title. The returned content is called with the
                // destination's scope and back-stack entry.
                val content = SearchScreenContent({}, { title = it })
                NavHost(rememberNavController(), "faq") { composable("faq") { content(this, it) } }
            }
        }
        compose.waitForIdle()
        assertEquals(strings.faq.title, title)
        compose.onNodeWithText(strings.faq.questionHowTransferDatas).assertExists()
        compose.onNodeWithText(strings.faq.answerAndIfILooseMyPhoneOrStole).assertExists()
    }
}
