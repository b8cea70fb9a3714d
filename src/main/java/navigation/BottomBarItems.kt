/*
 * Draws the bottom navigation bar. BottomBar lays out one BottomBarItem per BottomItemState in a
 * row where every item gets an equal share of the width. A tap sends that item's targetRoute to
 * action. Each item animates its icon colour, label colour and label style between the unselected
 * and selected theme values whenever selected changes. The bar keeps no selection state of its
 * own, so the caller must supply items with updated selected flags.
 */
package navigation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import screens.MovieLink
import app.theme.AppTheme

/**
 * Both colours animate over 100 ms but the label style over only 50 ms, so the text weight or size
 * settles before the colour finishes.
 */
@Composable
fun BottomBarItem(
    modifier: Modifier,
    item: BottomItemState,
    onClick: () -> Unit,
) {
    val iconColor by animateColorAsState(
        targetValue = if (item.selected) AppTheme.colors.primary else AppTheme.colors.onSurface,
        animationSpec = tween(100),
    )
    val textColor by animateColorAsState(
        targetValue = if (item.selected) AppTheme.colors.primary else AppTheme.colors.onSurface,
        animationSpec = tween(100),
    )
    // 0 = unselected label style, 1 = selected label style
    val styleFraction by animateFloatAsState(
        targetValue = if (item.selected) 1f else 0f,
        animationSpec = tween(50),
    )
    // clip comes before clickable so the press ripple stays inside the medium shape. padding comes
    // after both, so the padded area is still part of the tap target.
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .clickable { onClick() }
            .padding(vertical = AppTheme.dimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = item.label,
            modifier = Modifier.size(AppTheme.dimens.iconSize),
            tint = iconColor,
        )
        // lerp blends the two label styles by styleFraction, so 0.5 is halfway between them.
        // maxLines 1 with an ellipsis keeps every equal-width cell one line tall when a label is
        // too long.
        Text(
            text = item.label,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = lerp(AppTheme.typography.label, AppTheme.typography.selectedLabel, styleFraction),
        )
    }
}

@Composable
fun BottomBar(
    modifier: Modifier,
    items: List<BottomItemState>,
    action: (MovieLink) -> Unit,
) {
    Surface(
        modifier = modifier,
        color = AppTheme.colors.surface,
        contentColor = AppTheme.colors.onSurface,
        tonalElevation = 10.dp,
        shadowElevation = 1.dp,
    ) {
        // The Row takes the navigation bar padding while the Surface does not, so the surface
        // colour reaches behind the system bar and the items sit above it.
        Row(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.small),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) on every item splits the width that remains after spacing evenly, so four
            // items each get a quarter of it.
            items.forEach { item ->
                BottomBarItem(
                    modifier = Modifier.weight(1f),
                    item = item,
                    onClick = { action(item.targetRoute) }
                )
            }
        }
    }
}
