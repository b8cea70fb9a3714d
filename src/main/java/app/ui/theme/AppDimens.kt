package app.ui.theme

import androidx.compose.runtime.Composable

import app.theme.AppTheme
import app.theme.ThemeDimens

/** The theme's dimens, as the release note reads them. */
@Composable
fun appDimens(): ThemeDimens = AppTheme.dimens

