package app.prefs

/** The app-language choices of the profile card, stored as app_language (see LanguageSettings.Language). */
object DialogState {
    enum class AppLanguage(val code: String) {
        FRENCH("fr"),
        ENGLISH("en"),
    }
}
