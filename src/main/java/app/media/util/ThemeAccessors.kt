/*
 * Reads the current theme colors, dimensions and typography from their composition locals, each in
 * a property form and a function form that return the same value; both must be read inside
 * composition.
 */
package app.media.util

import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import app.theme.ThemeColorsHolder
import app.theme.ThemeDimens
import app.theme.ThemeDimensHolder
import app.theme.ThemeHolder
import app.theme.ThemeTypo

// The theme parts as the screens that import them from this package read them (see ComposeHelpers).

val currentColorPalette: ThemeColors @Composable get() = ThemeColorsHolder.provider.current

@Composable
fun currentColorPalette(): ThemeColors = ThemeColorsHolder.provider.current

/**
 * Returns the dimensions, not a shapes object, exactly as currentDimensions does.
 */
val currentLocalShapes: ThemeDimens @Composable get() = ThemeDimensHolder.provider.current

@Composable
fun currentLocalShapes(): ThemeDimens = ThemeDimensHolder.provider.current

@Composable
fun currentDimensions(): ThemeDimens = ThemeDimensHolder.provider.current

val currentLocalItems: ThemeTypo @Composable get() = ThemeHolder.typography.current

@Composable
fun currentTypography(): ThemeTypo = ThemeHolder.typography.current
