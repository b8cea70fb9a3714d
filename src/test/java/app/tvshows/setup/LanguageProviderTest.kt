/*
 * Composes two LanguageContent blocks, one with "fr" and one with "de", and captures the Strings
 * each exposes through getLocalLanguage inside its own content. The assertions then read the
 * French table and, for "de", the English one. The two blocks also differ in isDarkTheme, which
 * nothing here checks.
 */
package app.tvshows.setup

import androidx.compose.ui.test.junit4.createComposeRule
import app.strings.Strings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageProviderTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun frenchPicksTheFrenchTableAndAnyOtherLanguageTheEnglishOne() {
        // Both values are assigned during composition, so they can be read only after waitForIdle
        // below.
        lateinit var french: Strings
        lateinit var english: Strings
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "fr") { french = LanguageProvider.getLocalLanguage() }
            LanguageProvider.LanguageContent(isDarkTheme = true, language = "de") { english = LanguageProvider.getLocalLanguage() }
        }
        compose.waitForIdle()
        assertEquals("Films", french.title.movie)
        // dayBeforeRelease puts its count into the sentence: 3 gives "Dans 3 jours".
        assertEquals("Dans 3 jours", french.tvShows.dayBeforeRelease(3))
        assertEquals("Movies", english.title.movie)
        // The import dialog's rows (ImportationTexts): movies on the movies row, shows on the shows row.
        assertEquals("Import movies" to "Import shows", english.profile.importMoviesTitle to english.profile.importShowsTitle)
        // seasonIncoming takes the show, then the date, then the season number, while the sentence
        // puts the number first.
        assertEquals("Season 2 of \"Dark\" will be available on 2026-01-01", english.tvShows.seasonIncoming("Dark", "2026-01-01", "2"))
    }
}
