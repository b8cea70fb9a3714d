package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

/* The theme values under the names the filters row reads them, over AppTheme. */

class FilterColors(val iconTint: Color)
class FilterDimensions(val itemsMedium: Dp, val itemsSmallMedium: Dp, val iconSize: Dp)
class FilterTypography(val label: TextStyle) {
    /** The section-label style (the TV show details' episode labels). */
    val subtitle: TextStyle get() = label
}

@Composable
fun colorPalette() = FilterColors(AppTheme.colors.onScreenBackground)

@Composable
fun dimensions() = FilterDimensions(AppTheme.dimens.paddingMedium, AppTheme.dimens.paddingSmall, AppTheme.dimens.size20)

@Composable
fun typography() = FilterTypography(AppTheme.typography.subtitle)
