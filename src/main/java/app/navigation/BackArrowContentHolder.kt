/*
 * Shares one composable lambda that draws the back-arrow icon. The icon resource comes from the
 * local config and the tint from the current palette's foreground color, both read at composition.
 */
package app.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.tvshows.setup.LanguageProvider
import app.media.util.ComposeHelpers

object BackArrowContentHolder {

    val backButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(LanguageProvider.getLocalConfig().backIcon),
            contentDescription = "Retour Arrière",
            tint = ComposeHelpers.currentColorPalette().foreground
        )
    }
}
