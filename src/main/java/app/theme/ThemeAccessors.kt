package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The theme parts as the screens that import them from this package read them (see AppTheme).

val colors: ThemeColors @Composable get() = ThemeColorsHolder.provider.current

val shapes: ThemeShapes @Composable get() = ThemeShapesHolder.provider.current

val typography: ThemeTypo @Composable get() = ThemeHolder.typography.current

@Composable
fun currentLocalHandler(): ThemeShapes = ThemeShapesHolder.provider.current

@Composable
fun currentLocalShapes(): ThemeDimens = ThemeDimensHolder.provider.current

@Composable
fun currentDimensions(): ThemeDimens = ThemeDimensHolder.provider.current

@Composable
fun appDimens(): ThemeDimens = ThemeDimensHolder.provider.current

/** A text size as the height it takes on screen. */
@Composable
fun spToDp(sp: TextUnit): Dp = with(LocalDensity.current) { sp.toDp() }
