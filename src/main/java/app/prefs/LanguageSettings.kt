package app.prefs

import app.language.AvailableLanguage

/**
 * The languages of the app's texts (app_language) and the languages TMDB data can be asked in
 * (api_language), English first: it is the fallback of both.
 */
object LanguageSettings {

    enum class Language(val code: String) {
        FRENCH("fr"),
        ENGLISH("en")
    }

    enum class SupportedLanguage(val language: AvailableLanguage) {
        ENGLISH(AvailableLanguage("en", "English")),
        FRENCH(AvailableLanguage("fr", "Français")),
        GERMAN(AvailableLanguage("de", "Deutsch")),
        RUSSIAN(AvailableLanguage("ru", "Русский")),
        SPANISH(AvailableLanguage("es", "Español")),
        JAPANESE(AvailableLanguage("ja", "日本語")),
        PORTUGESE(AvailableLanguage("pt", "Português"));

        val availableLanguage: AvailableLanguage get() = language
    }

    val availableLanguages: List<AvailableLanguage> = SupportedLanguage.entries.map { it.language }
}
