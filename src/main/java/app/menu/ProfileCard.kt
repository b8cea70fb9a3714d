/*
 * Builds the application-preferences card: a fixed title, two flag buttons for the app's own
 * language, a localized title, then a wrapping grid of data-language chips. The app-language
 * buttons read their selection from LanguageProvider.localLanguage and report taps through
 * onThemeSelected, which receives an AppLanguage. The chips read their selection from the language
 * parameter and report through onLanguageChanged. Neither path changes state here, so the caller
 * must apply each change for recomposition to move the highlight.
 */
package app.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.browse.ui.ActionButton
import app.design.HashUtils
import app.language.AvailableLanguage
import app.tvshows.setup.LanguageProvider
import app.prefs.DialogState
import app.ui.components.showSecondaryText

/**
 * Card displaying user profile information and preferences
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ApplicationPreferences(
    language: AvailableLanguage,
    onLanguageChanged: (AvailableLanguage) -> Unit,
    onThemeSelected: (DialogState.AppLanguage) -> Unit
) {
    ProfileCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(HashUtils.getDimens().dp12),
        ) {
            // This title is a fixed string, while the second title comes from the localized
            // settings labels.
            showSecondaryText(
                modifier = Modifier.fillMaxWidth(),
                text = "Application",
                style = HashUtils.getTypography().sectionTitle,
                textAlign = TextAlign.Center,
            )

            // App language selection
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Only French and English are offered here; if localLanguage holds any other
                // AppLanguage, neither button shows as selected.
                ActionButton(
                    null,
                    0f,
                    stateOn = LanguageProvider.getConfig().frenchFlag,
                    selected = LanguageProvider.localLanguage.current == DialogState.AppLanguage.FRENCH,
                    action = { onThemeSelected(DialogState.AppLanguage.FRENCH) },
                )
                Spacer(
                    modifier = Modifier.width(HashUtils.getDimens().buttonSpacing),
                )
                ActionButton(
                    null,
                    0f,
                    stateOn = LanguageProvider.getConfig().englishFlag,
                    selected = LanguageProvider.localLanguage.current == DialogState.AppLanguage.ENGLISH,
                    action = { onThemeSelected(DialogState.AppLanguage.ENGLISH) },
                )
            }

            showSecondaryText(
                modifier = Modifier.fillMaxWidth(),
                text = LanguageProvider.getLanguage().settingsLabels.datasLanguage,
                style = HashUtils.getTypography().sectionTitle,
                textAlign = TextAlign.Center,
            )

            // Language selection
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    HashUtils.getDimens().chipSpacing,
                    Alignment.CenterHorizontally,
                ),
                verticalArrangement = Arrangement.spacedBy(HashUtils.getDimens().chipSpacing),
                maxItemsInEachRow = 4,
            ) {
                // With maxItemsInEachRow = 4, seven chips, for example, lay out as a row of four
                // and then a row of three, both centered horizontally.
                LanguageChips(
                    language = language,
                    onLanguageSelected = onLanguageChanged
                )
            }
        }
    }
}
