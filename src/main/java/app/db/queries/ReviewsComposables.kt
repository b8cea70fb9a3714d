/*
 * Holds the composable that draws the reviews icon, themed from composition locals.
 */
package app.db.queries

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider

internal object ReviewsComposables {
    /**
     * Both the icon resource and the tint are read from composition locals, so the icon follows
     * the current config and palette; the null description leaves it without a spoken label.
     */
    val reviewsScreenLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(LanguageProvider.localConfig.current.reviewIcon),
            contentDescription = null,
            tint = ComposeHelpers.currentColorPalette.current.iconColor
        )
    }
}
