/*
 * Draws a square icon button: a clipped box with the highlight background, whose width comes from
 * shadowElevation and whose height follows from the 1:1 aspect ratio. While isLoading is true it
 * shows a spinner instead of the icon and gets no click handling. Otherwise the icon is tinted by
 * iconTint, or by the accent or inactive color depending on applyColor. ProviderCardContent uses
 * it for its overlay buttons, passing actionButtonSize as the width.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.media.util.ComposeHelpers
import app.ui.modifiers.conditionnal

@Composable
fun ProviderLabelContent(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    shadowElevation: Dp = ComposeHelpers.currentDimens().iconButtonSize,
    applyColor: Boolean,
    iconRes: Int,
    iconTint: Color? = null,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
)
{
    // Clickable only when there is an action and no loading is in progress
    val mod = modifier
        .width(shadowElevation)
        .clip(ComposeHelpers.currentLocalShapes().card)
        .aspectRatio(1f)
        .background(ComposeHelpers.currentColorPalette().highlight, RectangleShape)
        .conditionnal(onClick != null && !isLoading) {
            // remember keeps the empty fallback lambda identical across recompositions, so the
            // clickable modifier is not rebuilt with a new lambda each time.
            clickable(onClick = onClick ?: remember { {} })
        }
    Box(
        modifier = mod,
    ) {
        if (isLoading) {
            // The spinner uses the accent color and the dimens stroke width, and is inset by
            // paddingSmall so that it fits inside the square.
            CircularProgressIndicator(
                modifier = Modifier.padding(ComposeHelpers.currentDimens().paddingSmall).fillMaxSize(),
                color = ComposeHelpers.currentColorPalette().accent,
                strokeWidth = ComposeHelpers.currentDimens().progressStrokeWidth
            )
        } else {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = contentModifier.fillMaxSize().padding(ComposeHelpers.currentDimens().paddingSmall),
                tint = iconTint ?: if (applyColor) {
                    ComposeHelpers.currentColorPalette().accent
                } else {
                    ComposeHelpers.currentColorPalette().inactive
                }
            )
        }
    }
}
