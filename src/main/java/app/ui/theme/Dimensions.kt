package app.ui.theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The screen padding and item spacing of the theme, as the gallery reads them. */
object Dimensions {
    class Values(val screenPadding: Dp, val itemSpacing: Dp)

    val current: Values @Composable get() = Values(AppTheme.dimens.paddingPage, AppTheme.dimens.paddingMedium)
}

/** The space a grid keeps free under its last row, above the system navigation bar. */
@Composable
fun bottomBarPadding(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 16.dp
