/*
 * Each function returns one part of the current theme through ComposeHelpers, so code reading
 * these names gets the same values as code that calls ComposeHelpers directly.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeShapes
import app.theme.ThemeTypo
import app.media.util.ComposeHelpers

// The theme parts under the names the review cards read.

@Composable
fun appColors(): ThemeColors = ComposeHelpers.currentColorPalette()

@Composable
fun appDimensions(): ThemeDimens = ComposeHelpers.currentLocalShapes()

@Composable
fun appShapes(): ThemeShapes = ComposeHelpers.currentCornerShapes()

@Composable
fun appTypography(): ThemeTypo = ComposeHelpers.currentLocalItems()


/**
 * Returns the same dimens as appDimensions(), since both read currentLocalShapes().
 */
@Composable
fun dimens(): ThemeDimens = ComposeHelpers.currentLocalShapes()
