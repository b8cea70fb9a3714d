/*
 * Draws the FAQ directly, without a separate screen composable. It reads the local language's faq
 * strings, turns the navigation elements on, sets the title, then lays out three question–answer
 * pairs and a closing line in one scrolling column.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.tvshows.setup.LanguageProvider

/** The FAQ (faq): its questions and answers, with the top bar titled "FAQ". */
class SearchScreenContent(
    private val setWithNavigationElements: (Boolean) -> Unit,
    private val setTitle: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The strings are fetched once per composition and shared by the title and every text
        // below.
        val faq = LanguageProvider.getLocalLanguage().faq
        setWithNavigationElements(true)
        setTitle(faq.title)
        // The scroll modifier comes before the padding, so the 16 dp padding lies inside the
        // scrolled content and moves with it.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The pairs are listed in a fixed order: where the data is, how to transfer it, then a
            // lost or stolen phone. Each question is bold with a 16 dp gap above it.
            listOf(
                faq.questionWhereAreOurData to faq.answerWhereAreOurData,
                faq.questionHowTransferDatas to faq.answerHowTransferDatas,
                faq.questionAndIfILooseMyPhoneOrStole to faq.answerAndIfILooseMyPhoneOrStole,
            ).forEach { (question, answer) ->
                Text(question, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
                // The answer sits directly under its question, with no extra gap.
                Text(answer)
            }
            // This line is outside the loop, so it appears once, after the last answer.
            Text(faq.anotherQuestionOnDiscord, modifier = Modifier.padding(top = 16.dp))
        }
    }
}
