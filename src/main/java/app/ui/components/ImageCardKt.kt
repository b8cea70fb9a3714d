/*
 * Provides a fixed-height styled row and two imageCard overloads. Each overload wraps
 * ListItemCardContent in a Material card with a 0.666 width-to-height ratio and passes it the
 * image, texts, action icon and click handler, with progress, badge and label icon fixed to null.
 * The first overload takes card taps through Card's own onClick and uses the theme card shape and
 * a configurable elevation. The second takes tap and long press through combinedClickable, uses a
 * rounded shape sized by world, and marks the content as loading while isAddToMyDrop is true.
 */
package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

// Fixed-height row with a minimum width (defaults to the height), background and centred content.
@Composable
fun styledBox(modifier: Modifier, shape: Shape, height: Dp, minWidth: Dp = height, color: Color, content: @Composable RowScope.() -> Unit) {
    // sizeIn sets only a lower bound, so content wider than minWidth widens the row. Padding comes
    // after background, so the colour also covers the padded area.
    Row(modifier = modifier.height(height).sizeIn(minWidth = minWidth).background(color, shape).padding(AppTheme.dimens.chipPadding), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) { content() }
}

@Composable
fun imageCard(
    modifier: Modifier,
    imageUrl: String,
    contentScale: ContentScale,
    elevation: Dp = 1.dp,
    contentDescription: String?,
    title: String? = null,
    placeholderRes: Int? = null,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    subtitle: String? = null,
    errorRes: Int? = null,
    cornerRadius: Float? = null,
    borderWidth: Float,
    iconRes: Int? = null,
    shadow: Color? = null,
    visible: Boolean = false,
    enabled: Boolean = false,
    onActionClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Card requires a non-null onClick, so a null onClick becomes a no-op and the card still
    // accepts taps.
    val onCardClick = remember(onClick) { { onClick?.invoke(); Unit } }
    Card(
        onClick = onCardClick,
        modifier = modifier.aspectRatio(0.666f),
        shape = AppTheme.shapes.card,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        // The content gets onActionClick rather than onClick, so the inner action and the card tap
        // can run different handlers. shadow is passed as the action tint.
        ListItemCardContent(
            progress = null, bottomText = subtitle, imageSource = imageUrl, contentScale = contentScale,
            badgeText = null, actionIconRes = iconRes, onClick = onActionClick, loading = false,
            elevation = elevation, label = title, badgeIconRes = null, actionTint = shadow, useDefaultTint = true,
            arrangement = arrangement, labelIconRes = null
        )
    }
}

/**
 * imageCard in the names the person and poster rows use: the poster with the name over it and the
 * description under it; a tap runs onClick, a long press onLongClick; the corner action shows
 * iconRes, a spinner while isAddToMyDrop.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun imageCard(
    modifier: Modifier,
    imageUrl: String,
    contentScale: ContentScale,
    offsetPx: Float = 0f,
    name: String? = null,
    description: String? = null,
    arrangement: Arrangement.HorizontalOrVertical = Arrangement.Center,
    iconRes: Int? = null,
    world: Dp = AppTheme.dimens.cornerRadius,
    followed: Boolean = false,
    isAddToMyDrop: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // combinedClickable is enabled only when a tap or long-press handler exists. With only
    // onLongClick set, a tap calls nothing. This Card has no onClick, so this modifier alone
    // handles clicks, and because it comes after aspectRatio, the whole card area responds.
    Card(
        modifier = modifier.aspectRatio(0.666f)
            .combinedClickable(enabled = onClick != null || onLongClick != null, onLongClick = onLongClick) { onClick?.invoke() },
        shape = RoundedCornerShape(world),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardContainer),
    ) {
        // The same onClick drives both the card tap and the content's action. followed switches
        // off the default tint, and elevation is fixed at 1 dp.
        ListItemCardContent(
            progress = null, bottomText = description, imageSource = imageUrl, contentScale = contentScale,
            badgeText = null, actionIconRes = iconRes, onClick = onClick, loading = isAddToMyDrop,
            elevation = 1.dp, label = name, badgeIconRes = null, actionTint = null, useDefaultTint = !followed,
            arrangement = arrangement, labelIconRes = null
        )
    }
}
