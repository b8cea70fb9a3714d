package app.ui.theme

import androidx.compose.runtime.Composable
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent

/** The images (drawables) of the current theme, as the reviews' empty row reads them. */
@Composable
fun themeImages(): ListenerEvent = LanguageProvider.getLocalConfig()

/** The texts of the current language, as the reviews' empty row reads them. */
@Composable
fun themeStrings(): Strings = LanguageProvider.getLocalLanguage()
