package app.menu

import app.language.AvailableLanguage
import app.prefs.LanguageSettings
import app.release.text.MovieFilter

/**
 * Defaults are the automatic theme, all toggles off, English data language and a cache limit of
 * 200.
 */
data class ProfileSettingsViewState(
    val theme: MovieFilter = MovieFilter.AUTO,
    val featureOneDayOneMovieEnabled: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val featureTipsEnabled: Boolean = false,
    val datasLanguage: AvailableLanguage = LanguageSettings.SupportedLanguage.ENGLISH.language,
    val cacheLimit: Int = 200
)
