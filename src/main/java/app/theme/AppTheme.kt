package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.strings.Strings
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent

/**
 * The one theme of the app, read through the locals that ComposeHelpers.ThemedContent provides:
 * colours (light or dark), sizes, shapes and text styles.
 */
object AppTheme {
    val colors: ThemeColors @Composable @ReadOnlyComposable get() = ThemeColorsHolder.provider.current
    val dimens: ThemeDimens @Composable @ReadOnlyComposable get() = ThemeDimensHolder.provider.current
    val spacing: ThemeDimens @Composable @ReadOnlyComposable get() = ThemeDimensHolder.provider.current
    val sizes: ThemeDimens @Composable @ReadOnlyComposable get() = ThemeDimensHolder.provider.current
    val shapes: ThemeShapes @Composable @ReadOnlyComposable get() = ThemeShapesHolder.provider.current
    val typography: ThemeTypo @Composable @ReadOnlyComposable get() = ThemeHolder.typography.current

    // The strings and icons the screens read through the theme: those LanguageProvider provides.
    val strings: Strings @Composable get() = LanguageProvider.getLocalLanguage()
    val icons: ListenerEvent @Composable get() = LanguageProvider.getLocalConfig()
}
