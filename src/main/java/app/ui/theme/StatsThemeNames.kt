package app.ui.theme

import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeTypo

// The theme, under the names the stats grid's pieces (app/media) import it by.
@Composable fun currentColorPalette(): ThemeColors = app.media.util.currentColorPalette()
@Composable fun currentLocalItems(): ThemeTypo = app.media.util.currentTypography()
@Composable fun currentLocalShapes(): ThemeDimens = app.media.util.currentLocalShapes()
