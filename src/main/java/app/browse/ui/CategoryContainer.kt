/*
 * Lays out a details-screen section as a padded column: an optional title row, then the caller's
 * content. Each nullable parameter turns one piece off. Without a title there is no row at all, so
 * icon, count and arrow vanish with it. Without an icon or count only that piece is dropped, and
 * without navigateToScreen the row is neither clickable nor shows an arrow. The second overload
 * passes its Int on as the icon resource and sets no count, spacing or navigation.
 */
package app.browse.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.tvshows.setup.LanguageProvider

/**
 * A titled section of a details screen: the title row (its icon, the title, the count when given,
 * an arrow when [navigateToScreen] opens the whole list), then the content, [spacing] dp apart.
 */
@Composable
fun CategoryContainer(
    modifier: Modifier = Modifier,
    title: String?,
    icon: Int? = null,
    count: Int? = null,
    spacing: Int? = null,
    navigateToScreen: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // spacing is read as dp, and null falls back to paddingMedium. The gap goes between every
    // child of this column, so it applies both below the title row and between the items that
    // content emits.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(spacing?.dp ?: AppTheme.dimens.paddingMedium)
    ) {
        // A null title hides the whole row, so icon, count and navigateToScreen then have no
        // visible effect.
        if (title != null) {
            // The click is added only when there is a handler, and then the whole row is the tap
            // target.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (navigateToScreen != null) Modifier.clickable(onClick = navigateToScreen) else Modifier),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon?.let {
                    // Color.Unspecified leaves the drawable in its own colours, unlike the arrow,
                    // which is tinted.
                    Icon(painterResource(it), contentDescription = null, Modifier.size(AppTheme.dimens.size20), tint = Color.Unspecified)
                }
                // With title "Cast" and count 12 this shows "Cast (12)"; a count of 0 is still
                // shown. weight(1f) pushes the arrow to the end.
                Text(
                    if (count != null) "$title ($count)" else title,
                    Modifier.weight(1f),
                    color = AppTheme.colors.onScreenBackground,
                    style = AppTheme.typography.subtitle
                )
                if (navigateToScreen != null) {
                    // The arrow drawable comes from LanguageProvider's local config, not a fixed
                    // resource.
                    Icon(painterResource(LanguageProvider.getLocalConfig().nextIcon), contentDescription = null,
                        Modifier.size(AppTheme.dimens.size20), tint = AppTheme.colors.onScreenBackground)
                }
            }
        }
        // The content is drawn whether or not a title row was shown.
        content()
    }
}

/** A titled section with its icon, over the content (MovieSection's form). */
@Composable
fun CategoryContainer(modifier: Modifier, title: String, isLocalWatchlist: Int, itemContent: @Composable ColumnScope.() -> Unit) =
    CategoryContainer(modifier, title, icon = isLocalWatchlist, content = itemContent)
