package app.ui.theme

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.theme.ThemeColors

/** The theme's colours, as the TV show details' episodes section reads them. */
@Composable
fun colors(): ThemeColors = AppTheme.colors
