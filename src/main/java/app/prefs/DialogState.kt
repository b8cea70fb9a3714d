package app.prefs

/** The app-language choices of the profile card, stored as app_language (see LanguageSettings.Language). */
object DialogState {
    enum class AppLanguage(val code: String) {
        FRENCH("fr"),
        ENGLISH("en"),
    }

    /** The languages TMDB data can be asked in (the profile card's flag chips). */
    val availableLanguages get() = LanguageSettings.availableLanguages

    /** LanguageSettings.SupportedLanguage under the name the flag chips read. */
    object Language {
        val ENGLISH = LanguageSettings.SupportedLanguage.ENGLISH
        val FRENCH = LanguageSettings.SupportedLanguage.FRENCH
        val GERMAN = LanguageSettings.SupportedLanguage.GERMAN
        val RUSSIAN = LanguageSettings.SupportedLanguage.RUSSIAN
        val SPANISH = LanguageSettings.SupportedLanguage.SPANISH
        val JAPANESE = LanguageSettings.SupportedLanguage.JAPANESE
        val PORTUGESE = LanguageSettings.SupportedLanguage.PORTUGESE
    }
}
