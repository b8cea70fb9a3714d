package ui.locals

import androidx.compose.runtime.Composable
import app.strings.Strings
import app.tvshows.setup.ListenerEvent
import app.tvshows.setup.LanguageProvider

/** The strings of the app's language, as LanguageProvider provides them. */
object LocalState {
    val current: Strings @Composable get() = LanguageProvider.getLocalLanguage()
}

/** The icons of the app's configuration, as LanguageProvider provides them. */
object LocalIcons {
    val current: ListenerEvent @Composable get() = LanguageProvider.getLocalConfig()
}
