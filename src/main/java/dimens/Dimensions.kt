package dimens

import androidx.compose.runtime.Composable
import app.theme.ThemeDimens
import app.theme.currentLocalShapes

/** The theme's sizes. */
@Composable
fun dimensions(): ThemeDimens = currentLocalShapes()
