/*
 * Renders one flag ActionButton for each entry in DialogState.availableLanguages, picking the flag
 * by matching the entry against the DialogState.Language constants. The button whose entry equals
 * the passed language is marked selected. Tapping any button only reports its entry through
 * onLanguageSelected, so the caller must update language for the highlight to move.
 */
package app.menu

import androidx.compose.runtime.Composable
import app.browse.ui.ActionButton
import app.language.AvailableLanguage
import app.tvshows.setup.LanguageProvider
import app.prefs.DialogState

/**
 * Language chips shown inside a FlowRow
 */
@Composable
internal fun LanguageChips(
    language: AvailableLanguage,
    onLanguageSelected: (AvailableLanguage) -> Unit,
) {
    // Chips follow the list order, and an empty list renders nothing.
    DialogState.availableLanguages.forEach { downloadedlanguage ->
        val selectedColor =
            when (downloadedlanguage) {
                // An entry matching none of these constants falls back to the English flag.
                DialogState.Language.ENGLISH.availableLanguage -> LanguageProvider.getConfig().englishFlag
                DialogState.Language.FRENCH.availableLanguage -> LanguageProvider.getConfig().frenchFlag
                DialogState.Language.GERMAN.availableLanguage -> LanguageProvider.getConfig().germanFlag
                DialogState.Language.RUSSIAN.availableLanguage -> LanguageProvider.getConfig().russianFlag
                DialogState.Language.SPANISH.availableLanguage -> LanguageProvider.getConfig().spanishFlag
                DialogState.Language.JAPANESE.availableLanguage -> LanguageProvider.getConfig().japaneseFlag
                DialogState.Language.PORTUGESE.availableLanguage -> LanguageProvider.getConfig().portugeseFlag
                else -> LanguageProvider.getConfig().englishFlag
            }

        // Selection uses ==, so AvailableLanguage equality decides which chip is highlighted.
        ActionButton(
            null,
            0f,
            stateOn = selectedColor,
            selected = language == downloadedlanguage,
            action = { onLanguageSelected(downloadedlanguage) },
        )
    }
}
