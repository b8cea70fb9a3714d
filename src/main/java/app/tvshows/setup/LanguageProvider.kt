/*
 * Sets up the composition locals a screen tree reads, and offers many accessor names for them.
 * LanguageContent builds a fresh ListenerEvent(null) and Dimens() and resolves the language enum
 * and string table from the language code. It provides all four locals, then renders content
 * inside ComposeHelpers.ThemedContent with the dark-theme flag. The getters and functions below
 * only read current values. Inside the nearest enclosing LanguageContent they return what it
 * provided, and outside it they return each local's default.
 */
package app.tvshows.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.media.util.ComposeHelpers
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.ThemeTypo
import app.prefs.LanguageSettings
import app.release.text.AppStrings
import app.release.text.UiText
import app.strings.SharedStateHolder
import app.strings.Strings

object LanguageProvider {
    /**
     * Read outside a LanguageContent provider, this yields ENGLISH.
     */
    val languageLocal = staticCompositionLocalOf { LanguageSettings.Language.ENGLISH }

    @Composable
    fun getLocalDimens() = DimensLocal.dimensLocal.current

    @Composable
    fun getLocalConfig() = ConfigLocal.configLocal.current

    @Composable
    fun getLocalLanguage() = SharedStateHolder.lazyInstance.current

    @Composable
    fun LanguageContent(
        isDarkTheme: Boolean,
        language: String,
        content: @Composable () -> Unit
    ) {
        val config = ListenerEvent(null)
        val dimens = Dimens()
        // A code that matches no entry's code falls back to ENGLISH.
        val lang = LanguageSettings.Language.entries.firstOrNull { it.code == language }
            ?: LanguageSettings.Language.ENGLISH

        // This is chosen from the raw code, separately from lang: only "fr" selects
        // AppStrings.resources, and any other code selects UiText.strings.
        val strings: Strings = when (language) {
            "fr" -> AppStrings.resources
            else -> UiText.strings
        }
        // Providing all four locals here is what makes the accessors below return these values for
        // everything inside content.
        CompositionLocalProvider(
            ConfigLocal.configLocal provides config,
            DimensLocal.dimensLocal provides dimens,
            SharedStateHolder.lazyInstance provides strings,
            languageLocal provides lang,
        ) {
            ComposeHelpers.ThemedContent(isDarkTheme, content)
        }
    }

    // The other names the screens read the provided strings, configuration and sizes by.
    val localStrings: Strings @Composable get() = getLocalLanguage()
    /**
     * The JvmName annotation keeps this getter distinct from the getLocalLanguage() function,
     * whose JVM name it would otherwise share. The same holds for language, localConfig, config
     * and localDimens.
     */
    @get:JvmName("localLanguageValue") val localLanguage: Strings @Composable get() = getLocalLanguage()
    val strings: Strings @Composable get() = getLocalLanguage()
    @get:JvmName("languageValue") val language: Strings @Composable get() = getLocalLanguage()
    @Composable fun strings(): Strings = getLocalLanguage()
    @Composable fun getLanguage(): Strings = getLocalLanguage()
    @Composable fun currentLanguage(): Strings = getLocalLanguage()
    @Composable fun getCurrentLocalLanguage(): Strings = getLocalLanguage()
    @Composable fun current(): Strings = getLocalLanguage()
    @get:JvmName("localConfigValue") val localConfig: ListenerEvent @Composable get() = getLocalConfig()
    @get:JvmName("configValue") val config: ListenerEvent @Composable get() = getLocalConfig()
    /**
     * iconsLocal and imagesLocal return the same ListenerEvent as config, not a separate local.
     */
    val iconsLocal: ListenerEvent @Composable get() = getLocalConfig()
    val imagesLocal: ListenerEvent @Composable get() = getLocalConfig()
    @Composable fun getConfig(): ListenerEvent = getLocalConfig()
    @Composable fun currentConfig(): ListenerEvent = getLocalConfig()
    @Composable fun images(): ListenerEvent = getLocalConfig()
    @Composable fun icons(): ListenerEvent = getLocalConfig()
    @Composable fun getLocalImages(): ListenerEvent = getLocalConfig()
    @Composable fun getLocalDrawables(): ListenerEvent = getLocalConfig()
    @get:JvmName("localDimensValue") val localDimens: Dimens @Composable get() = getLocalDimens()
    /**
     * These two read AppTheme directly rather than a local that LanguageContent provides.
     */
    val colors: ThemeColors @Composable get() = AppTheme.colors
    val localTypography: ThemeTypo @Composable get() = AppTheme.typography
}
