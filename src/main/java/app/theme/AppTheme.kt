package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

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
}
