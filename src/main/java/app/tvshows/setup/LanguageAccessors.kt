package app.tvshows.setup

import androidx.compose.runtime.Composable
import app.strings.Strings

// The provided strings and configuration as the screens that import them from this package read
// them (see LanguageProvider).

@Composable
fun getLocalConfig(): ListenerEvent = LanguageProvider.getLocalConfig()

@Composable
fun getLocalLanguage(): Strings = LanguageProvider.getLocalLanguage()

@get:JvmName("localLanguageValue")
val localLanguage: Strings @Composable get() = LanguageProvider.getLocalLanguage()

@get:JvmName("localConfigValue")
val localConfig: ListenerEvent @Composable get() = LanguageProvider.getLocalConfig()
